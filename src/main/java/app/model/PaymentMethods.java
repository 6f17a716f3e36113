/*
 * Holds payment options in two forms: groups that each carry channels, and standalone channels.
 * getPaymentMethods joins both into one list.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaymentMethods {
    public final List paymentGroup;
    public final List paymentChannels;

    public PaymentMethods(ArrayList arrayList, List list) {
        this.paymentGroup = arrayList;
        this.paymentChannels = list;
    }

    /**
     * Collects the channels field of each PaymentGroup into a new list, presized through
     * ls.o_2.f1. It then returns ls.r_2.L1 applied to paymentChannels and to ls.o_2.g1 of that
     * collected list.
     */
    public final ArrayList getPaymentMethods() {
        Iterable iterable = this.paymentGroup;
        ArrayList arrayList = new ArrayList(ls.o_2.f1(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Every element of paymentGroup must be a PaymentGroup, or this cast throws
            // ClassCastException.
            arrayList.add(((PaymentGroup) it.next()).channels);
        }
        return ls.r_2.L1((Iterable) this.paymentChannels, ls.o_2.g1(arrayList));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethods)) {
            return false;
        }
        PaymentMethods paymentMethods = (PaymentMethods) obj;
        return tp.d_2.a0(this.paymentGroup, paymentMethods.paymentGroup) && tp.d_2.a0(this.paymentChannels, paymentMethods.paymentChannels);
    }

    @Override
    public int hashCode() {
        return this.paymentChannels.hashCode() + (this.paymentGroup.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PaymentMethods(paymentGroup=");
        sb.append(this.paymentGroup);
        sb.append(", paymentChannels=");
        sb.append(this.paymentChannels);
        sb.append(")");
        return sb.toString();
    }
}
