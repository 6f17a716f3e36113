/*
 * CleverTap inbox callbacks that ignore initialization and call EventBus.refresh on the helper's
 * service whenever inbox messages update.
 */
package app.inbox;

import app.help.ServiceHolder;

import tp.AbstractUntypedDecoder;

import wj.EventBus;

public final class AppInboxListenerImpl implements AppInboxListener {

    public final ServiceHolder messageHelper;

    public AppInboxListenerImpl(ServiceHolder appInboxMessageHelper) {
        AbstractUntypedDecoder.checkParameterNotNull(appInboxMessageHelper, "appInboxMessageHelper");
        this.messageHelper = appInboxMessageHelper;
    }

    @Override
    public final void inboxDidInitialize() {
    }

    @Override
    public final void inboxMessagesDidUpdate() {
        // Runs on every update notification, with no check of what changed.
        EventBus.refresh(this.messageHelper.service);
    }
}
