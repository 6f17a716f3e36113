/*
 * Observable snapshot state for one WebView: the current url, the requested content, the load
 * state, the title, the icon, an error list and a back/forward list, plus a plain savedState
 * bundle. The clients write to it and the UI reads it. Each single value uses the structural
 * equality policy, so writing a value equal to the current one is not treated as a change.
 */
package app.webview;

import android.os.Bundle;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.textfield.MutableStates;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class WebViewState {
    public final ParcelableSnapshotMutableState backForwardList;

    /**
     * A plain field rather than snapshot state, so writes to it are not observed.
     */
    public Bundle savedState;

    public final ParcelableSnapshotMutableState icon;

    public final ParcelableSnapshotMutableState loadState;

    public final SnapshotStateList errors;

    public final ParcelableSnapshotMutableState request;

    public final ParcelableSnapshotMutableState title;

    public final ParcelableSnapshotMutableState url;

    /**
     * content becomes the initial request, loadState starts at LoadInitializing, and url, title,
     * icon and backForwardList start at null.
     */
    public WebViewState(LoadRequest content) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.url = MutableStates.create(null, policy);
        this.request = MutableStates.create(content, policy);
        this.loadState = MutableStates.create(LoadInitializing.INSTANCE, policy);
        this.title = MutableStates.create(null, policy);
        this.icon = MutableStates.create(null, policy);
        // The error list starts empty; WebViewNavigationClient adds to it on errors and clears it
        // when a page starts.
        this.errors = new SnapshotStateList();
        this.backForwardList = MutableStates.create(null, policy);
    }
}
