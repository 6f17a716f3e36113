/*
 * Abstract Binder base for ILicensingService that holds the checkLicense transaction code, set to
 * 0 in a static block.
 */
package licensing.stub;

import android.os.Binder;

import com.android.vending.licensing.ILicensingService;

public abstract class LicensingServiceStub extends Binder implements ILicensingService {
    public static final int TRANSACTION_checkLicense;

    static {
        TRANSACTION_checkLicense = 0;
    }
}
