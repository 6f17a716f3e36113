/*
 * Turns customer and product data into a list of summary rows, choosing the row set by the ordinal
 * of validationType. Four ordinals are handled (2, 5, 14 and 19), and any other ordinal yields
 * null rather than an empty summary. Outside ordinal 2, rows with null or blank values are
 * dropped, and row order follows the order of the checks.
 */
package app.checkout;

import app.model.AccountStatus;
import app.model.Address;
import app.model.Country;
import app.model.CurrentSubscription;
import app.model.CustomerAddress;
import app.model.CustomerInfo;
import app.model.CustomerName;
import app.model.CustomerNumber;
import app.model.DueAmount;
import app.model.DueDate;
import app.model.Municipality;
import app.model.Name;
import app.model.Nickname;
import app.model.OrderSummaryInfo;
import app.model.OutstandingCharges;
import app.model.PlayerName;
import app.model.ProductBundle;
import app.model.ProductType;
import app.model.RecipientExtraInfo;
import app.model.Value2;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import collections.DescriptionBase;
import nv.StringExtensions;
import tp.AbstractUntypedDecoder;

public final class ValidationItemsBuilder {

    public static OrderSummaryInfo buildValidationItems(CustomerInfo customerInfo, ProductBundle productBundle,
            ProductType validationType) {
        AbstractUntypedDecoder.checkNotNullParameter(customerInfo, "customerInfo");
        AbstractUntypedDecoder.checkNotNullParameter(productBundle, "productBundle");
        AbstractUntypedDecoder.checkNotNullParameter(validationType, "validationType");
        // Branches on ordinal() rather than on named constants, so reordering ProductType's
        // constants changes which branch runs.
        int ordinal = validationType.ordinal();
        // Read once up front. It may be null and is only required by the ordinal-14 branch.
        RecipientExtraInfo recipientExtraInfo = customerInfo.recipientExtraInfo;
        String currencySymbol = productBundle.currencySymbol;
        OrderSummaryInfo orderSummaryInfo = null;
        // Ordinal 2 always gives exactly four rows in a fixed order: name, address, provider shown
        // as Municipality, then outstanding charges, even when the source values are absent.
        if (ordinal == 2) {
            Value2[] items = new Value2[4];
            String name = customerInfo.name;
            // Null text becomes an empty string so that the row is still present.
            items[0] = new CustomerName(name == null ? "" : name);
            String address = customerInfo.address;
            items[1] = new CustomerAddress(address == null ? "" : address);
            String provider = customerInfo.provider;
            items[2] = new Municipality(provider != null ? provider : "");
            BigDecimal outstandingAmount;
            // Falls back to zero when either recipientExtraInfo or its outstandingAmount is null;
            // for example, no extra info gives OutstandingCharges(currencySymbol, 0).
            if (recipientExtraInfo == null || (outstandingAmount = recipientExtraInfo.outstandingAmount) == null) {
                outstandingAmount = BigDecimal.ZERO;
            }
            AbstractUntypedDecoder.checkNotNull(outstandingAmount);
            AbstractUntypedDecoder.checkNotNull(currencySymbol);
            items[3] = new OutstandingCharges(currencySymbol, outstandingAmount);
            List<Value2> productItems = DescriptionBase.listOf(items);
            orderSummaryInfo = new OrderSummaryInfo(productItems);
        } else if (ordinal == 5) {
            List<Value2> productItems = new ArrayList<>();
            String userName = customerInfo.userName;
            String country = customerInfo.country;
            Integer typeId = productBundle.providerId;
            if (typeId == null || typeId.intValue() != 23) {
                String nickname = customerInfo.nickname;
                // Null and blank values are both skipped, so the list can be empty; for example,
                // providerId 23 with a blank userName gives an empty summary.
                if (nickname != null && !StringExtensions.isBlank(nickname)) {
                    productItems.add(new Nickname(nickname));
                }
                if (country != null && !StringExtensions.isBlank(country)) {
                    productItems.add(new Country(country));
                }
            } else {
                if (userName != null && !StringExtensions.isBlank(userName)) {
                    productItems.add(new PlayerName(userName));
                }
            }
            orderSummaryInfo = new OrderSummaryInfo(productItems);
        } else if (ordinal == 14) {
            AbstractUntypedDecoder.checkNotNull(recipientExtraInfo);
            AbstractUntypedDecoder.checkNotNull(currencySymbol);
            List<Value2> productItems = new ArrayList<>();
            String customerName = recipientExtraInfo.customerName;
            if (customerName != null && !StringExtensions.isBlank(customerName)) {
                productItems.add(new Name(customerName));
            }
            String customerAddress = recipientExtraInfo.customerAddress;
            if (customerAddress != null && !StringExtensions.isBlank(customerAddress)) {
                productItems.add(new Address(customerAddress));
            }
            String customerNumber = recipientExtraInfo.customerNumber;
            if (customerNumber != null && !StringExtensions.isBlank(customerNumber)) {
                productItems.add(new CustomerNumber(customerNumber));
            }
            String accountStatus = recipientExtraInfo.accountStatus;
            if (accountStatus != null && !StringExtensions.isBlank(accountStatus)) {
                productItems.add(new AccountStatus(accountStatus));
            }
            String currentSubscription = recipientExtraInfo.currentSubscription;
            if (currentSubscription != null && !StringExtensions.isBlank(currentSubscription)) {
                productItems.add(new CurrentSubscription(currentSubscription));
            }
            BigDecimal dueAmount = recipientExtraInfo.dueAmount;
            // signum() treats 0.00 as zero as well, unlike equals(BigDecimal.ZERO), which also
            // compares scale; a negative amount is kept.
            if (dueAmount != null && dueAmount.signum() != 0) {
                productItems.add(new DueAmount(currencySymbol, dueAmount));
            }
            String dueDate = recipientExtraInfo.dueDate;
            if (dueDate != null && !StringExtensions.isBlank(dueDate)) {
                productItems.add(new DueDate(dueDate));
            }
            orderSummaryInfo = new OrderSummaryInfo(productItems);
        } else if (ordinal == 19) {
            List<Value2> productItems = new ArrayList<>();
            String userName = customerInfo.userName;
            if (userName != null && !StringExtensions.isBlank(userName)) {
                productItems.add(new PlayerName(userName));
            }
            String country = customerInfo.country;
            if (country != null && !StringExtensions.isBlank(country)) {
                productItems.add(new Country(country));
            }
            orderSummaryInfo = new OrderSummaryInfo(productItems);
        }
        return orderSummaryInfo;
    }
}
