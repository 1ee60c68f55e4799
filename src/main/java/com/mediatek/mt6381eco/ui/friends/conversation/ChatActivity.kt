/*
 * Runs a one-to-one chat screen on a Hyphenate EMConversation whose id comes from the launching
 * intent. initEventAndData must resolve the conversation before anything loads; it then wires the
 * keyboard and menu panel, pages history from the local database into chatAdapter twenty messages
 * at a time, and connects AudioLayout for press-to-talk voice. Text, image, video, voice and
 * location messages all end in sendMsg, which sends through EMClient and appends to the adapter.
 * EventBus handlers on the main thread add received messages, redraw read ones and swap in
 * recalled ones, each filtered by conversationId. A wake lock keeps the screen on while recording.
 */
package com.mediatek.mt6381eco.ui.friends.conversation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider

import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hw.videoprocessor.VideoProcessor
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.model.PictureSelector
import com.luck.picture.lib.permissions.PermissionUtil
import com.mediatek.mt6381eco.R
import com.mediatek.mt6381eco.base.BaseViewModel
import com.mediatek.mt6381eco.base.MBaseActivity
import com.mediatek.mt6381eco.databinding.ActivityChatBinding
import com.mediatek.mt6381eco.db.entries.Profile
import com.mediatek.mt6381eco.emoji.EmotionLayout
import com.mediatek.mt6381eco.im.IMNotificationHelper
import com.mediatek.mt6381eco.im.IMUserHelper
import com.mediatek.mt6381eco.im.OnConversationListUpdateEvent
import com.mediatek.mt6381eco.im.OnMessageReadEvent
import com.mediatek.mt6381eco.im.OnMessageRecallEvent
import com.mediatek.mt6381eco.im.OnReceiveMessageEvent
import com.mediatek.mt6381eco.log.LogUtil
import com.mediatek.mt6381eco.model.UserModel
import com.mediatek.mt6381eco.model.event.SendLocationEvent
import com.mediatek.mt6381eco.ui.detail.UserDetailActivity
import com.mediatek.mt6381eco.ui.image.ImagePreviewActivity
import com.mediatek.mt6381eco.ui.location.SelectLocationFragment
import com.mediatek.mt6381eco.ui.router.RouterActivity
import com.mediatek.mt6381eco.ui.video.VideoPlayerFragment
import com.mediatek.mt6381eco.utils.DisplayUtil
import com.mediatek.mt6381eco.utils.FileUtil
import com.mediatek.mt6381eco.utils.InputMethodUtil
import com.mediatek.mt6381eco.utils.PermissionHelper
import com.mediatek.mt6381eco.utils.SoftKeyBoardListener
import com.mediatek.mt6381eco.utils.ToastUtils
import com.mediatek.mt6381eco.utils.audio.AudioPlayManager
import com.mediatek.mt6381eco.utils.audio.AudioRecordManager
import com.mediatek.mt6381eco.utils.clickNoRepeat
import com.mediatek.mt6381eco.utils.engine.GlideEngine
import com.mediatek.mt6381eco.utils.file.StorageType
import com.mediatek.mt6381eco.utils.file.StorageUtil
import com.mediatek.mt6381eco.utils.rx.RxUtil
import com.mediatek.mt6381eco.utils.rx.task.RxAsyncTask
import com.mediatek.mt6381eco.utils.string
import com.mediatek.mt6381eco.viewmodel.Resource
import com.mediatek.mt6381eco.weidget.ProgressDialog

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Intent extra key for the conversation id. initEventAndData reads the same literal, and a missing
 * or empty value closes the screen.
 */
const val PARAM_CONVERSATION_ID = "PARAM_CONVERSATION_ID"

@Suppress("DEPRECATION")
class ChatActivity : MBaseActivity<ActivityChatBinding, BaseViewModel>(), ChatAdapter.OnChatClickListener,
    ChatContract.View {

    /**
     * Built on first use, which can be setMyUserInfo during injection, before conversation is
     * known; initEventAndData hands it the conversation.
     */
    private val chatAdapter by lazy {
        ChatAdapter(this, conversation)
    }

    override fun isInject(): Boolean {
        return true
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    private var conversation: EMConversation? = null

    companion object {
        /**
         * Request code for the single-video picker. The image picker uses the literal 188, and
         * onActivityResult tells the two apart by these values.
         */
        const val CHOOSE_VIDEO = 199
    }

    private var conversationId = ""

    //加载聊天记录 起始消息id
    private var startMsgId = ""
    /**
     * Main-looper handler. It defers scrolls until after the current main-thread work and carries
     * send-error toasts onto the main thread.
     */
    internal val handler = Handler(Looper.getMainLooper())

    //是否显示更多菜单
    private var isShowMorePanel = false

    @Inject
    lateinit var mPresenter: ChatPresenter

    /**
     * Exits before any other setup when no conversation id was passed, so nothing below runs with
     * an empty id.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        conversationId = intent.getStringExtra("PARAM_CONVERSATION_ID") ?: ""
        if (TextUtils.isEmpty(conversationId)) {
            finish()
            return
        }
        // If this yields null, getChatMessages returns early and the list stays empty.
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId)
        chatAdapter.conversation = conversation

        keyBoardListener()
        viewBinding.emojiLayout.init(viewBinding.etChat)

        // Touching the list or an item closes the keyboard and menu panel; returning false lets
        // the touch go on to scrolling and clicks.
        viewBinding.recyclerView.setOnTouchListener { _, _ ->
            hideSoft()
            false
        }
        chatAdapter.setOnItemTouchListener { _, _, _ ->
            hideSoft()
            false
        }
        viewBinding.recyclerView.adapter = chatAdapter
        // Stays off until getChatMessages finds that the adapter holds fewer messages than the
        // conversation.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        // canLoadMore reuses canRefresh, so paging to older history fires at the list's top
        // boundary rather than its bottom.
        viewBinding.refreshLayout.setScrollBoundaryDecider(object : SimpleBoundaryDecider() {
            override fun canLoadMore(content: View?): Boolean {
                return super.canRefresh(content)
            }
        })
        viewBinding.refreshLayout.setOnLoadMoreListener {
            getChatMessages()
        }
        // The peer's profile arrives asynchronously. On success it sets the toolbar title and
        // gives the adapter the target user; on failure both stay unchanged.
        IMUserHelper.getUser(conversationId, true, object : IMUserHelper.OnIMUserInfoCallback {
            override fun onUserCallbackFailed(errorResource: Resource<*>?) {
                super.onUserCallbackFailed(errorResource)
            }

            override fun onUserCallbackSuccess(data: UserModel?) {
                data?.let {
                    viewBinding.toolbar.setTitle(it.showName)
                    chatAdapter.setTargetUser(it)
                }
            }
        })
        getChatMessages()
        // Voice recording finishes through onAudioRecordFinish, which releases the wake lock taken
        // at start and sends the file as a voice message.
        viewBinding.audioLayout.initAudio(object : AudioLayout.OnAudioRecordListener {
            override fun onAudioRecordStart() {
                //录音开始
                screenLight()
                viewBinding.tvVoice.setText(R.string.release_send)
            }

            override fun onAudioRecordRelease() {
                //放开手指
                viewBinding.tvVoice.setText(R.string.press_speak)
            }

            override fun onAudioRecordFinish(audioPath: Uri, duration: Int) {
                //录音结束
                screenLightOff()
                sendVoiceMessage(audioPath, duration)
            }
        })
    }

    override fun onViewClick() {
        viewBinding.btnSend.setOnClickListener {
            sendTextMessage()
        }

        viewBinding.toolbar.setRightOnClickListener {
            onUserClick(null)
        }
        // Opens a multi-select picker of up to 9 images. Results return to onActivityResult under
        // code 188, where each image becomes its own message.
        viewBinding.ivSelectImage.setOnClickListener {
            PermissionHelper.requestPermissions(
                this,
                PermissionHelper.PERMISSIONS_IMAGE,
                {
                    PictureSelector.create(this@ChatActivity)
                        .openGallery(MediaType.IMAGE)
                        .setSelectionMode(SelectionMode.MULTIPLE)
                        .setMaxSelectNum(9)
                        .setImageEngine(GlideEngine.create())
                        .isPreviewImage(true)
                        .isDisplayCamera(true)
                        .setImageSpanCount(3)
                        .setCompleteText(getString(R.string.send))
                        .isGif(false)
                        .forResult(188)
                },
                {

                }
            )
        }
        // Single-video picker filtered to 60 seconds; the result comes back under CHOOSE_VIDEO.
        // The denied callback does nothing.
        viewBinding.ivSelectVideo.setOnClickListener {
            PermissionHelper.requestPermissions(
                this,
                PermissionHelper.PERMISSIONS_IMAGE,
                {
                    PictureSelector.create(this@ChatActivity)
                        .openGallery(MediaType.VIDEO)
                        .setMaxSelectNum(1)
                        .setSelectionMode(SelectionMode.SINGLE)
                        .setImageEngine(GlideEngine.create())
                        .isPreviewAudio(true)
                        .isDisplayCamera(true)
                        .setImageSpanCount(3)
                        .setCompleteText(getString(R.string.send))
                        .setFilterVideoMaxSecond(60L)
                        .forResult(CHOOSE_VIDEO)
                },
                {

                }
            )
        }
        // Toggles between text input and the hold-to-talk button. Switching to voice needs the
        // audio permission and also hides the menu panel.
        viewBinding.ivSelectVoice.setOnClickListener {
            InputMethodUtil.closeKeybord(it)
            if (viewBinding.tvVoice.visibility == View.VISIBLE) {
                viewBinding.tvVoice.visibility = View.GONE
                viewBinding.btnSend.visibility = View.VISIBLE
                viewBinding.etChat.visibility = View.VISIBLE
                viewBinding.ivSelectEmoji.setImageResource(R.drawable.chat_more_emoji)
            } else {
                PermissionHelper.requestPermissions(
                    this,
                    PermissionHelper.PERMISSION_AUDIO, {
                        viewBinding.tvVoice.visibility = View.VISIBLE
                        viewBinding.btnSend.visibility = View.GONE
                        viewBinding.etChat.visibility = View.GONE
                        viewBinding.ivSelectEmoji.setImageResource(R.drawable.chat_more_emoji)
                        viewBinding.llMenu.visibility = View.GONE
                        scrollToBottom()
                    }, {
                        ToastUtils.show(R.string.audio_permission_un_open)
                    }
                )

            }
        }

        // Hold-to-talk gesture: down starts recording through AudioLayout, each move uses
        // isCancelled to arm or disarm cancellation, and up ends recording. Without RECORD_AUDIO
        // the touch is not consumed; otherwise every event is.
        viewBinding.tvVoice.setOnTouchListener { v, event ->
            if (!PermissionUtil.hasPermissions(
                    this,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                //检测是否有录音权限
                return@setOnTouchListener false
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    viewBinding.audioLayout.startRecord(this)
                }
                MotionEvent.ACTION_MOVE -> {
                    //取消发送
                    if (isCancelled(v, event)) {
                        AudioRecordManager.getInstance().willCancelRecord()
                    } else {
                        AudioRecordManager.getInstance().continueRecord()
                    }
                }
                MotionEvent.ACTION_UP -> {
                    screenLightOff()
                    AudioRecordManager.getInstance().endRecord()
                }
            }
            return@setOnTouchListener true
        }

        // Long press shows an edit popup. Its callback appends the returned text to the field and
        // moves the cursor to the end.
        viewBinding.etChat.setOnLongClickListener {
            ChatEidtPopwindow(context) {
                //回调，将文字追加进去
                viewBinding.etChat.run {
                    val content = text.toString() + it
                    setText(content)
                    setSelection(content.length)
                }
            }.show(viewBinding.etChat)
            return@setOnLongClickListener true
        }
        viewBinding.ivSelectLocation.clickNoRepeat {
            PermissionHelper.requestPermissions(this, PermissionHelper.PERMISSION_LOCATION, {
                RouterActivity.start(this, SelectLocationFragment::class.java)
            }, {

            })
        }
        // Toggles the menu panel. Hiding it reopens the keyboard; showing it restores text input,
        // sizes the panel to EmotionLayout.defaultHeight and closes the keyboard.
        viewBinding.ivSelectEmoji.clickNoRepeat {
            if (viewBinding.llMenu.visibility == View.VISIBLE) {
                viewBinding.llMenu.visibility = View.GONE
                viewBinding.ivSelectEmoji.setImageResource(R.drawable.chat_more_emoji)
                InputMethodUtil.openKeybord(viewBinding.etChat)
                InputMethodUtil.openKeybord(viewBinding.etChat)
            } else {
                viewBinding.tvVoice.visibility = View.GONE
                viewBinding.btnSend.visibility = View.VISIBLE
                viewBinding.etChat.visibility = View.VISIBLE
                viewBinding.llMenu.visibility = View.VISIBLE
                viewBinding.ivSelectEmoji.setImageResource(R.drawable.chat_more_keyboard)
                setMenuHeight(EmotionLayout.defaultHeight)
                InputMethodUtil.closeKeybord(viewBinding.etChat)
            }
        }
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.white)
        bar.statusBarDarkFont(true)
        bar.navigationBarEnable(false)
        bar.init()
    }

    private var softKeyBoardListener: SoftKeyBoardListener? = null
    /**
     * When the keyboard opens, the panel takes the keyboard's height but stays INVISIBLE, so it
     * keeps that space. When the keyboard hides, a VISIBLE panel (opened by the emoji button)
     * drops to the default height, and any other panel goes GONE with the emoji icon reset.
     */
    private fun keyBoardListener() {
        softKeyBoardListener = SoftKeyBoardListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) { //软键盘弹出
                LogUtil.d("键盘2222  show height:$height")
                keyboardH = height
                isShowMorePanel = false
                viewBinding.llMenu.apply {
                    setMenuHeight(height)
                    visibility = View.INVISIBLE
                }
                scrollToBottom()
            }

            override fun keyBoardHide(height: Int) { //软键盘隐藏
                if (viewBinding.llMenu.visibility == View.VISIBLE) {
                    setMenuHeight(EmotionLayout.defaultHeight)
                } else {
                    viewBinding.ivSelectEmoji.setImageResource(R.drawable.chat_more_emoji)
                    viewBinding.llMenu.visibility = View.GONE
                }
            }
        })
        softKeyBoardListener?.addOnGlobalLayoutListener()
    }

    /**
     * Starts at 250dp converted to pixels and is overwritten with each measured keyboard height.
     */
    private var keyboardH: Int = DisplayUtil.dp2px(250f)
    /**
     * Edits the height in place, then reassigns the same params so the view lays itself out again;
     * null params leave it unchanged.
     */
    private fun setMenuHeight(height: Int) {
        viewBinding.llMenu.layoutParams?.apply {
            this.height = height
        }
        viewBinding.llMenu.layoutParams = viewBinding.llMenu.layoutParams
    }

    private fun hideSoft() {
        InputMethodUtil.closeKeybord(viewBinding.recyclerView)
        viewBinding.llMenu.visibility = View.GONE
    }

    /**
     * Loads one page of up to 20 messages older than startMsgId on an IO thread; an empty id means
     * the newest page. msgCount is read before the load. Example: with 45 stored messages, pages
     * bring the adapter to 20, 40 and then 45, and load more turns off once the count reaches 45.
     */
    private fun getChatMessages() {

        if (conversation == null) {
            return
        }
        markAllRead()
        val msgCount = conversation?.allMsgCount ?: 0

        RxUtil.executeAsyncTask(object : RxAsyncTask<String, MutableList<EMMessage>>("") {
            override fun doInIOThread(t: String): MutableList<EMMessage> {
                return conversation?.loadMoreMsgFromDB(startMsgId, 20) ?: mutableListOf()
            }

            override fun doInUIThread(result: MutableList<EMMessage>) {
                markAllRead()
                val isInitial = TextUtils.isEmpty(startMsgId)
                val size = result.size
                if (size > 0) {
                    // The first message of each page becomes the anchor for the next, older page.
                    startMsgId = result[0].msgId
                }

                viewBinding.refreshLayout.finishLoadMore()
                chatAdapter.insert(result)
                viewBinding.refreshLayout.setEnableLoadMore(chatAdapter.count < msgCount)
                // Only the first page scrolls to the bottom; later pages leave the scroll position
                // alone.
                if (isInitial) {
                    scrollToBottom()
                }

            }

        }

        )
    }

    //发送文字消息
    private fun sendTextMessage() {
        // Whitespace-only input trims to empty and sends nothing. The field is cleared only when a
        // message is sent.
        val content = viewBinding.etChat.text.toString().trim()
        if (content.isNullOrEmpty()) {

            return
        }
        viewBinding.etChat.setText("")
        val message = EMMessage.createTextSendMessage(content, conversationId)
        sendMsg(message)
    }

    //发送图片消息
    private fun sendImageMessage(media: LocalMedia) {

        // Uses the compressed file when the picker made one, otherwise availablePath; with
        // neither, an empty path is passed on. The false argument sends the image without its
        // original.
        var path = if (media.isCompress && media.compressPath != null) {
            media.compressPath
        } else {
            ""
        }
        if (path.isEmpty()) {
            path = media.availablePath ?: ""
        }
        val message = EMMessage.createImageSendMessage(path, false, conversationId)
        sendMsg(message)
    }

    //发送视频消息
    private fun sendVideoMessage(media: LocalMedia) {
        // Duration is in milliseconds, so 60000 or more is refused and the limit is strictly under
        // a minute. Seconds are truncated, e.g. 59999 becomes 59.
        val videoDuration = media.duration
        if (videoDuration >= 60 * 1000) {
            ToastUtils.show(R.string.video_duration_limit_tip)
            return
        }
        val tempFile = File(media.absolutePath)
        val duration = (videoDuration / 1000).toInt()
        val absolutePath = media.absolutePath ?: return
        LogUtil.d("ChatAct 视频大小 ==${tempFile.length()}   duration:$duration  absolutePath:$absolutePath")
        // Files of 10485760 bytes or more go through compressVideo first. Smaller files go
        // straight to the send step, which checks the size again.
        if (media.size >= 10485760L//不小于10MB时先压缩
        ) {
            compressVideo(absolutePath, media) {
                sendVoiceMessage(it, duration)
            }
        } else {
            sendVoiceMessage(absolutePath, duration)
        }
    }

    /**
     * This String overload builds a video message. The file must be at most 10485760 bytes, and a
     * thumbnail frame is saved to a file whose path goes into the message, or an empty path if
     * none could be made.
     */
    private fun sendVoiceMessage(tempFilePath: String, duration: Int) {

        val file = File(tempFilePath)
        LogUtil.d("ChatAct sendVoiceMessage 视频大小 ==${file.length()}")
        if (file.length() > 10485760L) {
            ToastUtils.show(R.string.video_size_limit_tip)
            return
        }
        val thumbImage = FileUtil.getThumbVideoImage(tempFilePath)
        val message = EMMessage.createVideoSendMessage(
            tempFilePath,
            thumbImage?.let { FileUtil.saveBitmap(it)?.path } ?: "",
            duration.toInt(),
            conversationId
        )
        sendMsg(message)
    }

    //视频压缩
    private fun compressVideo(path: String, model: LocalMedia, callback: (filePath: String) -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val tempFilePath =
                    StorageUtil.getFilePath(
                        (System.currentTimeMillis().toString()) + ".mp4",
                        StorageType.TYPE_MSG_VIDEO
                    )
                var destWidth = model.width
                var destHeight = model.height
                val baseHeight = when {
                    model.size >= 92274688 -> {//不小于88mb
                        400
                    }
                    model.size >= 62914560 -> {//不小于60mb
                        640
                    }
                    else -> {
                        720
                    }
                }
                // Example: a 1920x1080 file of 70 MiB gets base 640, so the width becomes
                // 1920*640/1080 = 1137 by integer division and the height becomes 640. If the
                // shorter side is already below the base, neither branch runs and the size is
                // kept.
                if (baseHeight <= destHeight && destHeight <= destWidth) {//横版视频，按比例缩放
                    destWidth = destWidth * baseHeight / destHeight
                    destHeight = baseHeight
                } else if (baseHeight <= destWidth && destWidth < destHeight) {//竖版视频
                    destHeight = destHeight * baseHeight / destWidth
                    destWidth = baseHeight
                }

                var processor = VideoProcessor.processor(this@ChatActivity)
                LogUtil.d(
                    "视频 原始宽高 ${model.width}-${model.height}  目标宽高：$destWidth-$destHeight  ${destWidth}"


                )
                lifecycleScope.launch(Dispatchers.Main) {
                    ProgressDialog.getInstance()
                        .show(this@ChatActivity, string(R.string.uploading), false, 100)
                }


                processor.input(path)
                    .output(tempFilePath)
                    .frameRate(15)
                    .iFrameInterval(2)
                    .outWidth(if (model.width > model.height) destWidth else destHeight)
                    .outHeight(if (model.width > model.height) destHeight else destWidth)
                    .bitrate(baseHeight)
                    .progressListener {
                        // Progress arrives as a fraction and is shown as a percentage, e.g. 0.42
                        // shows 42.
                        try {
                            lifecycleScope.launch(Dispatchers.Main) {
                                ProgressDialog.getInstance().setProgress((it * 100).toInt())
                            }
                        } catch (e: Exception) {
                        }
                    }
                    .process()

                // Runs only after process returns, so the callback always gets a finished file.
                lifecycleScope.launch(Dispatchers.Main) {
                    ProgressDialog.getInstance().dismiss()
                    LogUtil.d("ChatAct 视频压缩成功 ==$tempFilePath")
                    callback(tempFilePath)
                }
            } catch (e: Exception) {
                lifecycleScope.launch(Dispatchers.Main) {
                    ProgressDialog.getInstance().dismiss()
                    callback(path)
                }
            }
        }
    }

    //发送语音
    private fun sendVoiceMessage(videoUri: Uri, time: Int) {
        // This Uri overload sends the recorded audio with its length in seconds from AudioLayout
        // as a voice message.
        val message = EMMessage.createVoiceSendMessage(videoUri, time, conversationId)
        sendMsg(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns here, so nothing is sent.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == 188) {
            PictureSelector.obtainSelectResults(data).forEach {
                sendImageMessage(it)
            }
        } else if (requestCode == CHOOSE_VIDEO) {
            val list = PictureSelector.obtainSelectResults(data)
            if (list.isNullOrEmpty()) {
                return
            }
            sendVideoMessage(list[0])
        }
    }


    /**
     * Leaving the screen tells the conversation list to refresh. It also releases the wake lock in
     * case a recording still holds it.
     */
    override fun onPause() {
        super.onPause()
        chatAdapter?.isFragmentShow = false
        EventBus.getDefault().post(OnConversationListUpdateEvent())
        screenLightOff()
    }

    /**
     * 收到新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnReceiveMessageEvent) {
        val messages = event.messages
        // A batch is skipped whole when it is empty or its first message belongs to another
        // conversation; otherwise only this conversation's messages are kept.
        if (messages.size == 0 || messages[0].conversationId() != conversationId) {
            return
        }
        val list = mutableListOf<EMMessage>()
        messages.forEach {
            if (it.conversationId() == conversationId) {
                list.add(it)
            }
        }
        if (messages == null) {
            return
        }

        chatAdapter?.add(list)
        val layoutManager = viewBinding.recyclerView.layoutManager
        // Marks the conversation read, including the messages just added.
        markAllRead()

        //仅在列表停留在最底部时滚动到底
        if (layoutManager is LinearLayoutManager &&
            layoutManager.findLastVisibleItemPosition() == (chatAdapter?.count ?: 0) - 2
        ) {
            // After adding, count-2 is the old last row, so the view follows only when it was at
            // the bottom: with 30 rows and one new message, last visible 29 equals 31-2. With
            // several new messages the test still uses count-2.
            scrollToBottom()
        }
    }

    override fun onResume() {
        super.onResume()
        //取消消息通知栏
        IMNotificationHelper.cancelNotification(context, conversationId)
        // isFragmentShow is true only between onResume and onPause.
        chatAdapter?.isFragmentShow = true

    }

    /**
     * 消息已读
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnMessageReadEvent) {
        val messages = event.messages
        if (messages.size == 0) {
            return
        }
        messages.forEach {
            if (it.conversationId() != conversationId) {
                return@forEach
            }
            // Rebinds the matching row with payload 0 for a partial redraw; messages not in the
            // adapter are ignored.
            chatAdapter.data.find { msg -> msg.msgId == it.msgId }?.let {
                try {
                    chatAdapter.notifyItemChanged(chatAdapter.data.indexOf(it), 0)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 消息撤回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnMessageRecallEvent) {
        val messages = event.messages
        if (messages.size == 0) {
            return
        }
        messages.forEach { message ->

            if (message.conversationId() != conversationId) {
                return@forEach
            }

            // The recalled message replaces the stored one at the same index, so the row redraws
            // from the event's message object.
            chatAdapter.data.find { msg -> msg.msgId == message.msgId }?.let {
                try {
                    val index = chatAdapter.data.indexOf(it)
                    if (index >= 0) {
                        chatAdapter.data.removeAt(index)
                        chatAdapter.data.add(index, message)
                        chatAdapter.notifyItemChanged(index)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 发送定位消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SendLocationEvent) {
        // Sent to this conversation without any filtering by conversation id.
        val message = EMMessage.createLocationSendMessage(
            event.lat, event.lng, event.address,
            event.buildingName, conversationId
        )
        sendMsg(message)
    }

    //发送消息
    private fun sendMsg(message: EMMessage) {
        // Marks every outgoing message as one-to-one. On error, only the toast is posted to
        // handler so that it shows on the main thread. Codes 1200 and 1299 show the
        // illegal-content toast; other codes are only logged.
        var messages = message
        messages.chatType = EMMessage.ChatType.Chat
        messages.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                LogUtil.d("发送成功")
                messages.status = EMMessage.Status.SUCCESS
            }

            override fun onError(code: Int, msg: String?) {
                LogUtil.d("发送失败 $code  $msg")
                messages.status = EMMessage.Status.FAIL
                handler.post {
                    when (code) {
                        1200, 1299 -> {//发送非法内容
                            ToastUtils.show(R.string.send_message_illegal)
                        }
                    }

                }
            }
        })
        // Status is set to CREATE before sending, and the message is appended at once, so the row
        // appears before the server answers.
        message.status = EMMessage.Status.CREATE
        EMClient.getInstance().chatManager().sendMessage(message)
        chatAdapter?.add(message)
        scrollToBottom()
    }

    private fun markAllRead() {
        conversation?.markAllMessagesAsRead()
    }

    internal fun scrollToBottom() {

        // Posted so the scroll runs after the adapter change just made; count-1 is the last row.
        handler.post { viewBinding.recyclerView.scrollToPosition(chatAdapter.count - 1) }
    }

    override fun onVideoClick(url: String) {
        RouterActivity.start(this, VideoPlayerFragment::class.java, url)
    }

    override fun onImageClick(isLocal: Boolean, url: String) {
        startActivity(Intent(this, ImagePreviewActivity::class.java).apply {
            putExtra("type", isLocal)
            putExtra("url", url)
        })
    }

    override fun onUserClick(user: UserModel?) {
        startActivity(Intent(this, UserDetailActivity::class.java).apply {
            putExtra("imUsername", conversationId)
            //自己的用户信息
            user?.let {
                putExtra("user", user)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        softKeyBoardListener?.destroy()
        AudioPlayManager.getInstance().stopPlay()

    }

    override fun setMyUserInfo(profile: Profile?) {
        chatAdapter.profile = profile
    }

    /**
     * 滑动时，是否取消语音
     */
    private fun isCancelled(view: View, event: MotionEvent): Boolean {
        // Cancels when the finger leaves the button's horizontal span or rises more than 40 px
        // above its top, in screen coordinates. Example: with the top at y 1500, rawY 1459 cancels
        // and 1461 continues. Moving below the button never cancels.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        if (event.rawX < location[0] || event.rawX > location[0] + view.width ||
            event.rawY < location[1] - 40
        ) {
            return true
        }
        return false
    }

    private var wakeLock: PowerManager.WakeLock? = null

    // 屏幕常亮
    private fun screenLight() {
        try {
            // The wake lock is created once and reused, and each recording start acquires it
            // again.
            if (wakeLock == null) {
                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "tag:CpuKeepRunning");
            }
            wakeLock?.acquire()
        } catch (e: Exception) {
        }
    }

    // 屏幕熄灭
    private fun screenLightOff() {
        // The lock is reference counted by default. The catch absorbs the exception release throws
        // when the lock is not held, as when both ACTION_UP and the finish callback release it.
        try {
            wakeLock?.release()
        } catch (e: Exception) {
        }
    }
}
