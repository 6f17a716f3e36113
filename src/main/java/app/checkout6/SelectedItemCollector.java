/*
 * Reacts to a bundle list by finding its selected item and, if there is one, launching an
 * ItemSelectionCollector in the view model's scope to record that selection. The list, view model
 * and product are captured at construction and copied into each instance by create; the value
 * passed to invoke is ignored.
 */
package app.checkout6;

import java.util.Iterator;

import app.model.Product;
import tp.AbstractUntypedDecoder;

public final class SelectedItemCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BundleItemList $itemList;
    public final Product $product;
    public final BundleListViewModel this$0;

    public SelectedItemCollector(BundleItemList bundleItemList, BundleListViewModel bundleListViewModel, Product product, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$itemList = bundleItemList;
        this.this$0 = bundleListViewModel;
        this.$product = product;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new SelectedItemCollector(this.$itemList, this.this$0, this.$product, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectedItemCollector selectedItemCollector = (SelectedItemCollector) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        selectedItemCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.payment4.PaymentScreensKt.rethrowFailure(obj);
        // Linear search for the first item with isSelected set; when several are selected only the
        // first is reported, and when none is, next stays null.
        Iterator iterator = ((Iterable) this.$itemList.items).iterator();
        Object next = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next2 = iterator.next();
            if (((BundleItem) next2).isSelected) {
                next = next2;
                break;
            }
        }
        BundleItem bundleItem = (BundleItem) next;
        // With no selected item nothing is launched, and the lambda just returns Unit.
        if (bundleItem != null) {
            BundleListViewModel bundleListViewModel = this.this$0;
            Product product = this.$product;
            kotlinx.coroutines.CoroutineScope coroutineScope = bundleListViewModel.coroutineScope;
            // coroutineScope has to be set before this runs; while it is null, throwLateinitError
            // is called with the name "scope".
            if (coroutineScope == null) {
                AbstractUntypedDecoder.throwLateinitError("scope");
                throw null;
            }
            // The event is tracked in its own coroutine, so this lambda returns without waiting
            // for ItemSelectionCollector to finish.
            com.seltavan.common.CoroutineUtilsKt.launchWithCallbacks(coroutineScope, null, null, null, new ItemSelectionCollector(bundleListViewModel, product, bundleItem, null), 7);
        }
        return kotlin.Unit.INSTANCE;
    }
}
