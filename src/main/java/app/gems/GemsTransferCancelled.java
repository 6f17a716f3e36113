/*
 * A stateless event with one shared instance, sent by the confirm-transfer view model's load.
 */
package app.gems;

public final class GemsTransferCancelled extends GemsTransferEventBase {

    public static final GemsTransferCancelled INSTANCE = new GemsTransferCancelled();

}
