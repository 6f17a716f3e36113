/*
 * Shared shape of GroupItem and SavedGroupItem: key, groupId, expansion flag, channel items,
 * copyWith.
 */
package app.checkout6;

import java.util.List;

public interface PaymentGroup {
    PaymentGroup copyWith(List<PaymentChannelItem> paymentChannelItems, boolean expanded);

    boolean isExpanded();

    List<PaymentChannelItem> getPaymentChannelItems();

    String getGroupId();

    String getKey();
}
