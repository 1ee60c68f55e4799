/*
 * Wraps the Hyphenate EMClient singleton for app-wide setup and login sessions. init must run
 * first: it configures the client, then attaches the connection and message listeners to it. login
 * clears the friend request cache, skips one fixed profile id and a null model, then logs in with
 * a token. On success it uploads the nickname and loads all conversations. logout clears the
 * stored username and ends the session, while exit detaches the listeners that init added.
 */
package com.mediatek.mt6381eco.im

import android.content.Context
import android.text.TextUtils
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.push.EMPushConfig
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener
import com.mediatek.mt6381eco.db.entries.Profile
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.network.model.EasemobModel

object IMHelper {

    /**
     * IM 后台配置
     */
    private const val APP_KEY = "YOUR_APP_KEY"


    /**
     * Created on the first use, in init. exit removes this same instance.
     */
    private val messageListener by lazy {
        MessageListener()
    }
    /**
     * 好友相关监听，添加好友、删除好友
     */
    private val contactListener by lazy {
        ContactListener()
    }

    @JvmStatic
    var testUid = "demo1"

    /**
     * 连接相关监听
     */
    private var connectionListener = object : EMConnectionListener {
        // Both callbacks only log and do not change any state here.
        override fun onDisconnected(errorCode: Int) {
            LogUtil.d("IM 连接失败 error:" + errorCode)
        }

        override fun onConnected() {
            LogUtil.d("IM 连接成功")
        }
    }

    private var imUsername = ""


    /**
     * initSDK must come before the calls below, because they act on the client it initialises.
     */
    @JvmStatic
    fun init(context: Context) {
        initSDK(context)
        initPush()
        EMClient.getInstance().addConnectionListener(connectionListener)
        // Sets the require-ack option on the client's live options after init has applied the
        // others.
        EMClient.getInstance().options.setRequireAck(true)
        registerConversationType()
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
    }

    /**
     * Always returns true. setAcceptInvitationAlways(false) keeps incoming friend invitations from
     * being accepted automatically.
     */
    private fun initSDK(context: Context): Boolean {
        //create EMOptions instance
        val options = EMOptions().apply {
            appKey = APP_KEY
            setAcceptInvitationAlways(false)
            pushConfig = EMPushConfig.Builder(context).build()
        }

        // init EMClient
        EMClient.getInstance().init(context, options)
        return true
    }

    private fun initPush() {
        // isSupportPush defers to the base class, and onError ignores push errors.
        EMPushHelper.getInstance().setPushListener(object : PushListener() {
            //判断sdk是否支持厂商推送
            override fun isSupportPush(
                pushType: EMPushType?,
                pushConfig: EMPushConfig?
            ): Boolean {
                return super.isSupportPush(pushType, pushConfig)
            }

            override fun onError(pushType: EMPushType?, errorCode: Long) {

            }
        })
    }

    /**
     * 创建测试账号
     */
    @Throws(HyphenateException::class)
    fun testCreateAccount(account: String) {
        // Runs synchronously and throws HyphenateException on failure. The client must already be
        // initialised.
        EMClient.getInstance().createAccount(account, "123456")
    }

    /**
     * IM 登陆
     */
    @JvmStatic
    fun login(easemobModel: EasemobModel?, profile: Profile?) {
        // The cache is cleared first, so even a skipped login starts with no stored requests.
        FriendRequestCache.clear()
        // A profile with this fixed id returns before imUsername is set or any login call is made.
        if (profile?.profileId == "88888") {//测试账号不登陆IM
            return
        }
        if (easemobModel == null) {
            return
        }
        // Set before the asynchronous call, so it keeps the name even if the login then fails.
        imUsername = easemobModel.username
        EMClient.getInstance().loginWithToken(
            easemobModel.username,
            easemobModel.accessToken,
            object : EMCallBack {
                override fun onSuccess() {
                    LogUtil.d("IM 登录成功")
                    uploadUserInfo(profile)
                    // Conversations are loaded only after a successful login.
                    EMClient.getInstance().chatManager().loadAllConversations()
                }

                override fun onError(code: Int, error: String?) {
                    LogUtil.d("IM 登录失败 code=" + code + "  errorMsg=" + error)
                    // Code 200 still uploads the nickname, but conversations are not loaded on
                    // this path.
                    if (code == 200) {
                        uploadUserInfo(profile)
                    }
                }
            })
    }

    private fun uploadUserInfo(profile: Profile?) {
        // A null profile uploads nothing. The nickname result is only logged.
        if (profile == null) {
            return
        }
        //同步昵称
        EMClient
            .getInstance()
            .userInfoManager()
            .updateOwnInfoByAttribute(
                EMUserInfo.EMUserInfoType.NICKNAME, profile.nickName, object : EMValueCallBack<String> {
                    override fun onSuccess(value: String?) {
                        LogUtil.d("同步用户名成功")
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        LogUtil.d("同步用户名失败" + error + "  " + errorMsg)
                    }
                }
            )
        //同步头像
        if (TextUtils.isEmpty("")) {
            return
        }
        EMClient
            .getInstance()
            .userInfoManager()
            .updateOwnInfoByAttribute(
                EMUserInfo.EMUserInfoType.AVATAR_URL, "", object : EMValueCallBack<String> {
                    override fun onSuccess(value: String?) {
                        LogUtil.d("同步头像名成功")
                    }

                    override fun onError(error: Int, errorMsg: String?) {
                        LogUtil.d("同步头像失败" + error + "  " + errorMsg)
                    }
                }
            )
    }

    /**
     * IM 退出登录
     */
    fun logout() {
        // Cleared before the asynchronous logout, so it stays empty whatever the outcome.
        imUsername = ""
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                LogUtil.d("IM 退出登录成功")
            }

            override fun onError(code: Int, error: String?) {
                LogUtil.d("IM 退出登录失败 code=" + code + "  errorMsg=" + error)
            }

        })
    }

    fun exit() {
        // Removes only the connection and message listeners. It does not log out or clear
        // imUsername.
        val instance = EMClient.getInstance()
        instance.removeConnectionListener(connectionListener)
        instance.chatManager().removeMessageListener(messageListener)
    }


    private fun registerConversationType() {
    }


}
