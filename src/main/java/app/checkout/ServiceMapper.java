package app.checkout;

import com.seltavan.domain.model.ServiceId;

/**
 * GetRecipientIdentifierTypeUseCase: the label (its StringResources dictionary key) of the
 * recipient identifier a Vas2Net service asks for. Electricity: a prepaid (A) service takes the
 * meter number, a postpaid (B) one the account number; TV: a subscription takes the smart card
 * number, a renewal (DSTVR, GOTVR) the customer number; betting takes the bet id. No service, or
 * one the switch does not list, has no label.
 */
public final class ServiceMapper {
   public final String map(ServiceId serviceId) {
      if (serviceId == null) {
         return null;
      }
      switch (ServiceIdSwitchMap.$SwitchMap$com$seltavan$domain$model$ServiceId[serviceId.ordinal()]) {
         case 1: case 3: case 5: case 7: case 9: case 11: case 13: case 15: case 17: case 19:
            return "recipient_identifier_label_meter_number";
         case 2: case 4: case 6: case 8: case 10: case 12: case 14: case 16: case 18: case 20:
            return "recipient_identifier_label_account_number";
         case 21: case 23: case 25:
            return "recipient_identifier_label_smart_card_number";
         case 22: case 24:
            return "recipient_identifier_label_customer_number";
         case 26: case 27: case 28: case 29: case 30: case 31: case 32: case 33: case 34: case 35: case 36:
            return "recipient_identifier_label_bet_id";
         default:
            return null;
      }
   }
}
