package snapshots

import androidx.compose.runtime.snapshots.SnapshotStateList

/** A Compose SnapshotStateList of any values: reads and writes are observed by snapshots. */
class CartLinesTracker : MutableList<Any?> by SnapshotStateList()
