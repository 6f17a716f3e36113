// Stand-in for the Play licensing service AIDL interface (com.android.vending.licensing,
// part of the Play Licensing library, which no registry serves). No member of it is called here.
package com.android.vending.licensing;

import android.os.IInterface;

public interface ILicensingService extends IInterface {
}
