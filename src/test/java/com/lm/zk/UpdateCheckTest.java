/*
 * Tests the update check that HandleMainActivity runs when it is created. The app queries a local
 * MockWebServer, and depending on the JSON answer it shows an UpdateDialog, downloads the APK and
 * offers it for install, or asks to uninstall the current package. The dispatcher answers every
 * request with the answer field, except the APK path, and records the code query parameter. start
 * sets answer before building the activity, because the request goes out during setup. It then
 * waits until the server was hit and no call of the shared client is still running.
 */
package com.lm.zk;

import static com.lm.zk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lm.zk.ui.activity.HandleMainActivity;
import com.lm.zk.ui.dialog.UpdateDialog;

import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The update check at start, against an update server that this test serves over HTTPS on port 8090. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * A state of 1 together with a download path on this server and a successor package name. The
     * tests expect this answer to offer the update.
     */
    private static final String OFFER = "{\"state\":1,\"url\":\"https://update.example:8090/files/next.apk\","
            + "\"packname\":\"com.lm.hbcs.next\",\"name\":\"新版\"}";

    private final MockWebServer server = new MockWebServer();
    /**
     * The body for every non-APK request. It is written before each activity start and read on the
     * server's thread.
     */
    private String answer;
    /**
     * The code parameter of the latest non-APK request. The dispatcher writes it on the server's
     * thread and the test reads it after start returns.
     */
    private String askedCode;

    @Before
    public void serve() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The APK path is matched by prefix, so a query string still gets the fixed 9-byte
                // body, which the install check later reads back from the saved file.
                if (request.getPath().startsWith("/files/next.apk")) {
                    return new MockResponse().setBody("apk bytes");
                }
                askedCode = request.getRequestUrl().queryParameter("code");
                return new MockResponse().setBody(answer);
            }
        });
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/update-server/server.p12")) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        // The server presents the key from server.p12. false means the server does not act as a
        // tunnelling proxy.
        server.useHttps(tls.getSocketFactory(), false);
        // The port is fixed, so start throws if it is already taken, for example by a running
        // UpdateServer on the same loopback address.
        server.start(InetAddress.getLoopbackAddress(), 8090);
    }

    @After
    public void stop() throws Exception {
        // Shutting down frees the port for the next test's server.
        server.shutdown();
    }

    private HandleMainActivity start(String body) throws Exception {
        answer = body;
        HandleMainActivity home = Robolectric.buildActivity(HandleMainActivity.class).setup().get();
        // Waits until at least one request arrived and the stub's shared client has no call in
        // flight, so the app's answer has come back.
        waitFor(() -> server.getRequestCount() > 0 && OkHttpUtils.CLIENT.dispatcher().runningCallsCount() == 0);
        return home;
    }

    private static UpdateDialog updateDialog(HandleMainActivity home) {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // A null fragment list is treated as empty. The method returns the first attached
        // UpdateDialog, or null when there is none.
        for (Fragment f : fragments == null ? Collections.<Fragment>emptyList() : fragments) {
            if (f instanceof UpdateDialog) {
                return (UpdateDialog) f;
            }
        }
        return null;
    }

    private static void assertUninstallPrompt(HandleMainActivity home) {
        // The cast expects the uninstall prompt to be the most recent dialog shown.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("当前App已升级成新版, 请卸载当前App!", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent uninstall = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The uninstall targets this app's own package, not the successor named in the answer.
        assertEquals("package:com.lm.hbcs", uninstall.getDataString());
    }

    @Test
    public void offeredUpdateDownloadsInstallsAndAsksToUninstall() throws Exception {
        HandleMainActivity home = start(OFFER);
        // takeRequest gives the first recorded request, which is the update check. A non-null
        // handshake shows that it came over TLS.
        assertNotNull(server.takeRequest().getHandshake());
        assertEquals("hbcs_yyb", askedCode);
        UpdateDialog dialog = updateDialog(home);
        assertTrue(dialog.getDialog().isShowing());
        View view = dialog.getView();
        view.findViewById(R.id.update).performClick();
        // The fragment is expected to dismiss itself once the download ends, which makes getDialog
        // return null. waitFor keeps idling the main looper until then.
        waitFor(() -> dialog.getDialog() == null);
        // The 9-byte body fits in one 2048-byte read, so FileCallBack posts a single progress of
        // 9/9 = 1.0. Pending bindings are run by hand so that the view shows 100% before its text
        // is read.
        DataBindingUtil.getBinding(view).executePendingBindings();
        assertTrue(TestSupport.text(view).contains("100%"));
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent's data is a file path. Reading it back must give exactly the served
        // body, which shows the file was written whole.
        assertEquals("apk bytes", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), "UTF-8"));
        assertUninstallPrompt(home);
    }

    @Test
    public void cancelClosesWithNothingMore() throws Exception {
        HandleMainActivity home = start(OFFER);
        // The Dialog object is kept because the fragment and its dialog are gone after the cancel.
        Dialog shown = updateDialog(home).getDialog();
        updateDialog(home).getView().findViewById(R.id.cancel).performClick();
        waitFor(() -> updateDialog(home) == null);
        assertFalse(shown.isShowing());
        // The latest dialog is still the update dialog, so no further dialog such as the uninstall
        // prompt appeared, and the next line shows that no intent was started.
        assertTrue(ShadowDialog.getLatestDialog() == shown);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void installedSuccessorAsksToUninstallAtOnce() throws Exception {
        PackageInfo successor = new PackageInfo();
        successor.packageName = "com.lm.hbcs.next";
        // Registers a package with the offer's packname, so the app sees the successor as already
        // installed. The test expects it to skip the update dialog and go straight to the
        // uninstall prompt.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(successor);
        HandleMainActivity home = start(OFFER);
        assertNull(updateDialog(home));
        assertUninstallPrompt(home);
    }

    @Test
    public void noUpdateOrBrokenAnswerShowsNothing() throws Exception {
        // Both an answer with state 0 and a body that is not JSON must leave the home screen open
        // with no dialog. Both rounds share one server and one main looper.
        for (String body : new String[] {"{\"state\":0}", "<html>"}) {
            HandleMainActivity home = start(body);
            assertNull(updateDialog(home));
            assertNull(ShadowDialog.getLatestDialog());
            assertFalse(home.isFinishing());
        }
    }
}
