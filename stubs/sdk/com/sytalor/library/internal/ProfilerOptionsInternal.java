// Stand-in for the device-profiling SDK's profiler options (com.sytalor.library.internal, not served
// by any registry): the three values the app's glue copies from Impl before starting a session.
package com.sytalor.library.internal;

public final class ProfilerOptionsInternal {
    public Object a;
    public Object b;
    public Object c;
}
