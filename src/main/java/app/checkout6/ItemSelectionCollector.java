/*
 * Reports an analytics event for a chosen bundle. It flattens the bundles of every group in the
 * view model's bundleGroups into one list, finds the first whose id equals the chosen BundleItem's
 * id, and launches a product event with the view model's screen name, the product, the matching
 * ProductBundle and EventName.ITEM. SelectedItemCollector starts it and supplies the view model,
 * product and selected item, which create copies into each new instance.
 */
package app.checkout6;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.analytics.event.EventName;
import app.analytics.event.ScreenName;
import app.analytics3.ProductEventTracker;
import app.model.Product;
import app.model.ProductBundle;
import app.model.ProductBundleGroup;
import tp.AbstractUntypedDecoder;
import collections.CollectionUtils;

public final class ItemSelectionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BundleItem $bundle;
    public final Product $product;
    public final BundleListViewModel this$0;

    public ItemSelectionCollector(BundleListViewModel bundleListViewModel, Product product, BundleItem bundleItem, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = bundleListViewModel;
        this.$product = product;
        this.$bundle = bundleItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ItemSelectionCollector(this.this$0, this.$product, this.$bundle, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemSelectionCollector itemSelectionCollector = (ItemSelectionCollector) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        itemSelectionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.payment4.PaymentScreensKt.rethrowFailure(obj);
        ArrayList arrayList = this.this$0.bundleGroups;
        // bundleGroups goes through checkNotNullNoMessage before use, so the groups have to be
        // loaded before a selection is tracked.
        AbstractUntypedDecoder.checkNotNullNoMessage(arrayList);
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Example: groups [[a, b], [c]] give the flat list [a, b, c], which is then searched
            // in that order.
            CollectionUtils.addAll((Iterable) ((ProductBundleGroup) it.next()).bundles, arrayList2);
        }
        BundleItem selected = this.$bundle;
        Iterator bundleIterator = arrayList2.iterator();
        while (true) {
            if (!bundleIterator.hasNext()) {
                // If no bundle has a matching id, the coroutine ends with NoSuchElementException,
                // so the selected item has to come from the same loaded groups.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object next = bundleIterator.next();
            // Only the id is compared, so when two groups hold bundles with the same id, the one
            // found first in the flat list is reported.
            if (AbstractUntypedDecoder.objectsEqual(((ProductBundle) next).id, selected.id)) {
                BundleListViewModel bundleListViewModel = this.this$0;
                ProductEventTracker productEventTracker = bundleListViewModel.productBundleClickedEventUseCase;
                ScreenName screenName = bundleListViewModel.screenName;
                // screenName must be set before this runs; while it is null no event is sent and
                // throwLateinitError is called with the property name.
                if (screenName != null) {
                    productEventTracker.launchProductEvent(screenName, this.$product, (ProductBundle) next, EventName.ITEM);
                    return kotlin.Unit.INSTANCE;
                }
                AbstractUntypedDecoder.throwLateinitError("screenName");
                throw null;
            }
        }
    }
}
