/*
 * Builds the app database and EasyDao through DatabaseModule's provide methods, stores an AuthInfo
 * and a BondDevice, and closes the database. After reopening it, each class reads back as its own
 * single object. Removing one class must leave the other in place.
 */
package com.mediatek.mt6381eco.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mediatek.mt6381eco.db.entries.AuthInfo;
import com.mediatek.mt6381eco.db.entries.BondDevice;
import com.mediatek.mt6381eco.network.model.EasemobModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** EasyDao keeps one object per class in the app's database, across a reopen. */
@RunWith(RobolectricTestRunner.class)
public class EasyDaoTest {

  @Test
  public void roundTripsAuthInfoAndBondDevice() {
    Application app = RuntimeEnvironment.getApplication();
    DatabaseModule module = new DatabaseModule();
    AppDatabase db = module.provideAppDatabase(app);
    EasyDao dao = module.provideEasyDao(db);
    // The database starts with no AuthInfo, so find returns null for a class that was never saved.
    assertNull(dao.find(AuthInfo.class));

    AuthInfo auth = new AuthInfo();
    auth.accessToken = "at-1";
    auth.refreshToken = "rt-1";
    auth.screeningsPermission = true;
    auth.easemob = new EasemobModel();
    auth.easemob.username = "im-ann";
    dao.save(auth);
    BondDevice device = new BondDevice();
    device.name = "Vmed-S";
    device.macAddress = "AA:BB:CC:DD:EE:FF";
    dao.save(device);
    // Saving the same class again replaces the stored object. The reopened database has the access
    // token at-2, and rt-1 survives because it belongs to the same object.
    auth.accessToken = "at-2";
    dao.save(auth);
    // Closing before reopening shows the objects were written to the database, not only held by
    // this AppDatabase instance.
    db.close();

    AppDatabase reopened = module.provideAppDatabase(app);
    EasyDao again = module.provideEasyDao(reopened);
    AuthInfo storedAuth = again.find(AuthInfo.class);
    assertEquals("at-2", storedAuth.accessToken);
    assertEquals("rt-1", storedAuth.refreshToken);
    assertTrue(storedAuth.screeningsPermission);
    // The nested EasemobModel comes back along with its owner's plain fields.
    assertEquals("im-ann", storedAuth.easemob.username);
    BondDevice storedDevice = again.find(BondDevice.class);
    assertEquals("Vmed-S", storedDevice.name);
    assertEquals("AA:BB:CC:DD:EE:FF", storedDevice.macAddress);

    // Removing AuthInfo is checked to leave the BondDevice untouched.
    again.remove(AuthInfo.class);
    assertNull(again.find(AuthInfo.class));
    assertEquals("Vmed-S", again.find(BondDevice.class).name);
    reopened.close();
  }
}
