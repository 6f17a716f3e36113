/*
 * Flow decorator: collecting it collects upstream through a TextFieldCollector that wraps the
 * downstream collector together with the customer id, its provider and the two message formats, so
 * upstream values reach the caller only through that wrapper. Nothing runs until collect is
 * called, and each collect builds a new wrapper.
 */
package app.helpcontact;

import app.textfield.TextFieldCollector;
import appinfo.AppInfoProvider;

public final class MappedContactFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final String customerId;
    public final AppInfoProvider customerIdProvider;
    public final String formatWithCustomerId;
    public final String formatWithoutCustomerId;

    public MappedContactFlow(kotlinx.coroutines.flow.Flow flowArray, String str, AppInfoProvider appSetIdProvider, String str2, String str3) {
        this.upstream = flowArray;
        this.customerId = str;
        this.customerIdProvider = appSetIdProvider;
        this.formatWithCustomerId = str2;
        this.formatWithoutCustomerId = str3;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        TextFieldCollector textFieldCollector = new TextFieldCollector(collector, this.customerId, this.customerIdProvider, this.formatWithCustomerId, this.formatWithoutCustomerId, 1);
        Object objCollect = this.upstream.collect(textFieldCollector, continuation);
        // A suspended upstream collection returns COROUTINE_SUSPENDED so the caller suspends too;
        // any other result becomes Unit.
        if (objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCollect;
        }
        return kotlin.Unit.INSTANCE;
    }
}
