package com.zenviro.client;

import static com.zenviro.client.TestPhone.await;
import static com.zenviro.client.TestPhone.idle;
import static com.zenviro.client.TestPhone.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;

import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.storage.FileUtils;
import device.PhoneApps;
import device.Storage;
import mobi.normerio.lib.net.ServerDiscovery;
import mobi.normerio.lib.ui.CircularImageView;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import profile.ProfileNames;
import profile.ProfileType;
import server.Server;
import telephony.AccountSettings;

/**
 * The avatar from My profile: a stock picture, an album picture or a camera shot (cropped through MiddleManActivity
 * and the phone's cropper) ends as "myAvatar", shown in the profile and uploaded where the server's settings say.
 * The phone's camera, gallery and cropper are the device stand-in's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarTest {

    private Server server;

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private PhoneApps phone;
    private Fragment profile;

    @After
    public void stopServer() {
        System.clearProperty(ServerDiscovery.SERVER_PROPERTY);
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // a server of its own for each case, so its store holds only this case's upload
        server = Server.start(0, 0, 0);
        System.setProperty(ServerDiscovery.SERVER_PROPERTY, server.host() + ":" + server.control().getPort());
        app = TestPhone.verified("6502530000");
        Storage.mount(tmp.newFolder("sdcard"));
        phone = new PhoneApps(app);
        FileUtils.getFile("myAvatar").delete();
        profile = openProfile();
    }

    /** Taps the avatar and picks the source in the list (0 camera, 1 album, 2 stock). */
    private void chooseSource(int which) {
        profile.getView().findViewById(ViewIds.settings_avatar).performClick();
        AlertDialog sources = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(sources.isShowing());
        shadowOf(sources).clickOnItem(which);
        idle();
    }

    /**
     * What the phone does with the requests the app makes through MiddleManActivity: starts it, lets the phone's
     * app answer the intent it forwards and hands the result back, until no request is left. Returns how many.
     */
    private int runRequests() {
        int count = 0;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertEquals(MiddleManActivity.class.getName(), next.getComponent().getClassName());
            ActivityController<MiddleManActivity> middleMan = Robolectric.buildActivity(MiddleManActivity.class, next).setup();
            ShadowActivity.IntentForResult request = shadowOf(middleMan.get()).getNextStartedActivityForResult();
            assertSame(request.intent, shadowOf(app).getNextStartedActivity());
            PhoneApps.Answer answer = phone.answer(request.intent);
            assertNotNull("no app of the phone takes " + request.intent, answer);
            shadowOf(middleMan.get()).receiveResult(request.intent, answer.resultCode, answer.data);
            assertTrue(middleMan.get().isFinishing());
            middleMan.pause().stop().destroy();
            idle();
            count++;
        }
        return count;
    }

    private File myAvatar() {
        return FileUtils.getFile("myAvatar");
    }

    /** The profile shows the avatar file, and the server's store gets the same bytes under the user's avatar name. */
    private void assertShownAndUploaded() throws Exception {
        ImageView view = profile.getView().findViewById(ViewIds.settings_avatar);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        byte[] saved = Files.readAllBytes(myAvatar().toPath());
        String name = ProfileNames.buildKey(AccountSettings.INSTANCE.getGlobalizedNumber(), ProfileType.Avatar);
        await(() -> java.util.Arrays.equals(saved, server.blobs().get(name)));
    }

    private static boolean near(int color, int r, int g, int b) {
        return Math.abs(Color.red(color) - r) < 30 && Math.abs(Color.green(color) - g) < 30
                && Math.abs(Color.blue(color) - b) < 30;
    }

    /** The round avatar keeps the square its layout gives it; one given no size takes its picture's, pass after pass. */
    @Test
    public void roundAvatarIsMeasuredToItsSquareOrItsPicture() {
        ImageView shown = profile.getView().findViewById(ViewIds.settings_avatar);
        assertTrue(shown.getMeasuredWidth() > 0);
        assertEquals(shown.getMeasuredWidth(), shown.getMeasuredHeight());

        CircularImageView loose = new CircularImageView(app);
        loose.setImageBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        int side = loose.getDrawable().getIntrinsicWidth();
        int atMost = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST);
        for (int pass = 0; pass < 2; pass++) {
            loose.measure(atMost, atMost);
            assertEquals(side, loose.getMeasuredWidth());
            assertEquals(side, loose.getMeasuredHeight());
        }
    }

    @Test
    public void stockAvatarIsSavedShownAndUploaded() throws Exception {
        chooseSource(2);
        Fragment picker = profile.getFragmentManager().findFragmentByTag("avatar_frag");
        assertTrue(picker instanceof AvatarPickerFragment);
        GridView grid = picker.getView().findViewById(ViewIds.avatar_grid);
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
        idle();

        // the picker is gone and myAvatar holds the fifth stock picture
        assertNull(profile.getFragmentManager().findFragmentByTag("avatar_frag"));
        Bitmap saved = BitmapFactory.decodeFile(myAvatar().getPath());
        Bitmap stock = BitmapFactory.decodeResource(app.getResources(), DrawableIds.avatar_05);
        assertEquals(stock.getWidth(), saved.getWidth());
        assertEquals(stock.getHeight(), saved.getHeight());
        assertShownAndUploaded();
    }

    @Test
    public void albumPictureIsCroppedSavedShownAndUploaded() throws Exception {
        chooseSource(1);
        // the gallery's pick, then the crop of the picked picture
        assertEquals(2, runRequests());

        Bitmap saved = BitmapFactory.decodeFile(myAvatar().getPath());
        assertEquals(256, saved.getWidth());
        assertEquals(256, saved.getHeight());
        // the middle of the picture (its sun) is in the middle of the square
        assertTrue(near(saved.getPixel(128, 128), 250, 210, 40));
        assertShownAndUploaded();
    }

    @Test
    public void albumPictureIsUsedWhenNoCopyCanBeMade() throws Exception {
        // a storage root that lists nothing counts as unavailable, so the picked picture can't be copied
        ShadowEnvironment.setExternalStorageDirectory(tmp.newFolder("empty").toPath());
        chooseSource(1);
        assertEquals(2, runRequests());

        Bitmap saved = BitmapFactory.decodeFile(myAvatar().getPath());
        assertEquals(256, saved.getWidth());
        assertShownAndUploaded();
    }

    @Test
    public void cameraShotIsCroppedSavedShownAndUploaded() throws Exception {
        chooseSource(0);
        assertEquals(2, runRequests());

        Bitmap saved = BitmapFactory.decodeFile(myAvatar().getPath());
        assertEquals(256, saved.getWidth());
        assertTrue(near(saved.getPixel(128, 128), 250, 210, 40));
        assertShownAndUploaded();
    }
}
