package com.elvitec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.angogo.framework.BaseApplication;
import com.angogo.network.exception.ApiException;
import com.elvitec.picture.entity.LabelSourceEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import contentserver.ContentServer;
import io.reactivex.Observable;
import lib.data.api.transformer.ResultTransformers;

/** The app's client against the content server stand-in, the way the screens call it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DataServiceTest {

    @After
    public void stopServer() {
        ContentServer.stop();
    }

    /** Page 2 of size 2 of the portrait label holds its third template, as the server pages it. */
    @Test
    public void labelSourceListAnswersTheRequestedPage() throws Exception {
        String server = ContentServer.start();

        List<LabelSourceEntity> page = await(DataService.getInstance().labelSourceList(1, 11, 2, 2, false, 1, true)
                .compose(ResultTransformers.handleResult()));

        assertEquals(1, page.size());
        assertEquals(103, page.get(0).getId());
        assertEquals("portrait_leaf", page.get(0).getTemplateName());
        assertEquals(600, page.get(0).getTemplateJsonBean().getCropHeight());
        assertEquals(server + "template/portrait_leaf.zip", page.get(0).getDownloadUrl());

        // offline, the same request asked with cache is answered from the HTTP cache
        ContentServer.stop();
        ConnectivityManager connectivity = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        List<LabelSourceEntity> cached = await(DataService.getInstance().labelSourceList(1, 11, 2, 2, false, 1, true)
                .compose(ResultTransformers.handleResult()));
        assertEquals(103, cached.get(0).getId());
    }

    /** A picture without a face comes back as the ApiException the cartoon screen reads the code of. */
    @Test
    public void cartoonOfAFlatPictureFailsWithTheServerCode() throws Exception {
        ContentServer.start();
        File flat = File.createTempFile("flat", ".png");
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", flat);

        Throwable error = awaitError(DataService.getInstance().jpcartoon(1, flat, "jpcartoon", null)
                .compose(ResultTransformers.handleResult()));

        assertTrue(error instanceof ApiException);
        assertEquals(4001, ((ApiException) error).getCode());
    }

    /** With no server, a request ends in the "network failed" code the screens turn into their no-network page. */
    @Test
    public void noServerGivesTheNetworkErrorCode() throws Exception {
        String server = ContentServer.start();
        ContentServer.stop();
        System.setProperty(HostConstants.SERVER_PROPERTY, server);

        Throwable error = awaitError(DataService.getInstance().labelList(1, 1, null, true)
                .compose(ResultTransformers.handleResult()));

        assertEquals(1001, ((ApiException) error).getCode());
    }

    private static <T> T await(Observable<T> observable) throws Exception {
        AtomicReference<Object> result = run(observable);
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    private static Throwable awaitError(Observable<?> observable) throws Exception {
        Object result = run(observable).get();
        assertTrue("expected an error, got " + result, result instanceof Throwable);
        return (Throwable) result;
    }

    /** Subscribes and runs the main looper until the answer is delivered there. */
    private static AtomicReference<Object> run(Observable<?> observable) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.subscribe(result::set, result::set);
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }
}
