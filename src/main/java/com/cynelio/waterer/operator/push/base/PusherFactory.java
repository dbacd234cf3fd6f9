/*
 * Chooses a Pusher implementation from the device brand string, falling back to JGPusher for any
 * brand it does not recognise.
 */
package com.cynelio.waterer.operator.push.base;

import android.os.Build;

import java.util.Locale;

import com.cynelio.waterer.operator.WaterApplication;
import com.cynelio.waterer.operator.push.honor.HonorPusher;
import com.cynelio.waterer.operator.push.huawei.HuaweiPusher;
import com.cynelio.waterer.operator.push.jpush.JGPusher;
import com.cynelio.waterer.operator.push.oppo.OPPusher;
import com.cynelio.waterer.operator.push.vivo.VOPusher;
import com.cynelio.waterer.operator.push.xiaomi.XMPusher;

public class PusherFactory {
    /**
     * Each call builds a new Pusher, and nothing is cached between calls.
     */
    public static Pusher getInstance() {
        String manufacturer = Build.BRAND;
        // A null brand becomes an empty string, which matches no branch and ends in the JGPusher
        // default.
        if (manufacturer == null) {
            manufacturer = "";
        }
        // The brand is lowercased with Locale.ROOT, so matching ignores case; for example, "Redmi"
        // becomes "redmi" and selects XMPusher.
        manufacturer = manufacturer.toLowerCase(Locale.ROOT);
        if ("xiaomi".equals(manufacturer.toLowerCase())
                || "redmi".equals(manufacturer.toLowerCase())) {
            return new XMPusher();
        } else if ("huawei".equals(manufacturer.toLowerCase())) {
            return new HuaweiPusher();
        } else if ("honor".equals(manufacturer.toLowerCase())) {
            // On honor devices, HonorPusher is chosen only when isSupport returns true for the
            // application instance; otherwise HuaweiPusher is used.
            if (HonorPusher.Companion.isSupport(WaterApplication.instance)) {
                return new HonorPusher();
            } else {
                return new HuaweiPusher();
            }
        } else if ("oppo".equals(manufacturer.toLowerCase())) {
            return new OPPusher();
        } else if ("vivo".equals(manufacturer.toLowerCase())) {
            return new VOPusher();
        } else {
            return new JGPusher();
        }
    }
}
