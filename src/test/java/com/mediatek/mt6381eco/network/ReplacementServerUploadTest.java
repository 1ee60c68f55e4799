/*
 * Runs the upload path end to end against a server started in-process: a guest login gives a
 * bearer token, which is used to write and read the push config and to fetch storage credentials.
 * The OSS client then puts a small temp image with those credentials, and the image is read back
 * from its public URL. One Retrofit builder serves both the unauthorised guest call and the
 * authorised API, so the order of the two build calls matters. The server is stopped in finally
 * whether or not an assertion fails.
 */
package com.mediatek.mt6381eco.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.ReplacementServer;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.gson.GsonBuilder;
import com.mediatek.mt6381eco.model.OOSModel;
import com.mediatek.mt6381eco.network.model.LoginRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The upload path of UploadFileHelper: credentials from getOOSData, the OSS client puts to the server. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementServerUploadTest {

    @Test
    public void imageUploadedWithServerCredentialsIsServedAtItsPublicUrl() throws Exception {
        // Port 0 lets the server pick a free port, and every client below takes its address from
        // url().
        ReplacementServer server = ReplacementServer.start(0);
        try {
            // Lenient Gson accepts replies that strict parsing would reject.
            Retrofit.Builder retrofit = new Retrofit.Builder().baseUrl(server.url())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create());
            LoginRequest guest = new LoginRequest();
            guest.username = "device-1";
            String token = retrofit.build().create(OAuthService.class).guest(guest).blockingGet().data.accessToken;
            // client() changes the same builder, so this second build sends the Authorization
            // header while the guest call above went without it.
            ApiService api = retrofit.client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                    chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build())
                    .build().create(ApiService.class);
            // Writing false and reading it back shows the token is accepted before the storage
            // part starts.
            api.setPushConfig(Map.of("pushSwitchOn", false)).blockingFirst();
            assertFalse(api.getPushConfig().blockingFirst().data.getPushSwitchOn());

            OOSModel oss = api.getOOSData("public").blockingFirst().data;
            File image = File.createTempFile("avatar", ".png");
            Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            OSSClient client = new OSSClient(RuntimeEnvironment.getApplication(), oss.getEndPoints(),
                    new OSSStsTokenCredentialProvider(oss.getAccessKeyId(), oss.getAccessKeySecret(), oss.getSecurityToken()));
            // The put must answer 200 for key head/1.png in the bucket the server named.
            assertEquals(200, client.putObject(new PutObjectRequest(oss.getBucketName(), "head/1.png", image.getPath(),
                    new ObjectMetadata())).getStatusCode());
            String url = client.presignPublicObjectURL(oss.getBucketName(), "head/1.png");
            // A plain client with no credentials must get exactly the bytes written to the temp
            // file from the presigned public URL.
            assertArrayEquals(Files.readAllBytes(image.toPath()),
                    new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
        } finally {
            server.stop();
        }
    }
}
