/*
 * Checks under Robolectric that PrefsUtil stores a Gson-readable object under a key and reads it
 * back as the same type with its fields, and that storing null under that key makes the next read
 * return null.
 */
package com.agg.next.common.commonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.entity.UserInfoEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PrefsUtilTest {

    /** The signed-in user stored under USER_INFO comes back with its fields; storing null removes it. */
    @Test
    public void storedObjectComesBack() {
        // Building the user from JSON gives three known field values to compare after the round
        // trip through the preferences.
        UserInfoEntity user = new Gson().fromJson("{\"identifier\":\"u42\",\"nickName\":\"Ann\",\"sex\":2}", UserInfoEntity.class);

        PrefsUtil.getInstance().putObject("USER_INFO", user);
        UserInfoEntity read = PrefsUtil.getInstance().getObject("USER_INFO", UserInfoEntity.class);

        assertEquals("u42", read.getIdentifier());
        assertEquals("Ann", read.getNickName());
        assertEquals(2, read.getSex());

        PrefsUtil.getInstance().putObject("USER_INFO", null);
        assertNull(PrefsUtil.getInstance().getObject("USER_INFO", UserInfoEntity.class));
    }
}
