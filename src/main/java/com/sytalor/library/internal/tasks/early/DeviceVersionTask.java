package com.sytalor.library.internal.tasks.early;

import com.sytalor.library.internal.JavaTask;
import com.google.protobuf.h0_2;
import com.google.protobuf.MessageLite;

import app.ixrenor.DeviceInfoCallable;
import app.ixrenor.IxreNorExecutor;

import nth.protobuf.android.DeviceVersionTaskOuterClass$DeviceVersionTask;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$StringValue;

import app.device.info.DeviceVersionCallable;

/**
 * Collects the Build.VERSION fields into one DeviceVersionTask message. Base OS and codename come
 * from DeviceInfoCallable; the rest come from DeviceVersionCallable.
 */
public class DeviceVersionTask extends JavaTask
{
	@Override
	public MessageLite RunImpl()
	{
        // Integer readings (previewSdkInt, sdkInt) must go through ExecuteSafeInteger, because
        // their setters cast to Types$Int32Value. All other fields use ExecuteSafeString with
        // Types$StringValue.
        h0_2 baseOs = IxreNorExecutor.ExecuteSafeString("DeviceVersionTask.java", 35, new DeviceInfoCallable(28), 23);
        h0_2 codename = IxreNorExecutor.ExecuteSafeString("DeviceVersionTask.java", 37, new DeviceInfoCallable(29));
        h0_2 incremental = IxreNorExecutor.ExecuteSafeString("DeviceVersionTask.java", 39, new DeviceVersionCallable(0));
        h0_2 previewSdkInt = IxreNorExecutor.ExecuteSafeInteger("DeviceVersionTask.java", 42, new DeviceVersionCallable(1), 23);
        h0_2 release = IxreNorExecutor.ExecuteSafeString("DeviceVersionTask.java", 44, new DeviceVersionCallable(2));
        h0_2 releaseOrCodename = IxreNorExecutor.ExecuteSafeString("DeviceVersionTask.java", 47, new DeviceVersionCallable(3), 30);
        h0_2 sdkInt = IxreNorExecutor.ExecuteSafeInteger("DeviceVersionTask.java", 49, new DeviceVersionCallable(4));
        h0_2 securityPatch = IxreNorExecutor.ExecuteSafeString("DeviceVersionTask.java", 52, new DeviceVersionCallable(5), 23);
		
		h0_2 taskBuilder = DeviceVersionTaskOuterClass$DeviceVersionTask.newBuilder();
		{
			taskBuilder.k();DeviceVersionTaskOuterClass$DeviceVersionTask.setBaseOs((DeviceVersionTaskOuterClass$DeviceVersionTask) taskBuilder.b, (Types$StringValue) baseOs.h());
			taskBuilder.k();DeviceVersionTaskOuterClass$DeviceVersionTask.setCodename((DeviceVersionTaskOuterClass$DeviceVersionTask) taskBuilder.b, (Types$StringValue) codename.h());
			taskBuilder.k();DeviceVersionTaskOuterClass$DeviceVersionTask.setIncremental((DeviceVersionTaskOuterClass$DeviceVersionTask) taskBuilder.b, (Types$StringValue) incremental.h());
			taskBuilder.k();DeviceVersionTaskOuterClass$DeviceVersionTask.setPreviewSdkInt((DeviceVersionTaskOuterClass$DeviceVersionTask) taskBuilder.b, (Types$Int32Value) previewSdkInt.h());
			taskBuilder.k();DeviceVersionTaskOuterClass$DeviceVersionTask.setRelease((DeviceVersionTaskOuterClass$DeviceVersionTask) taskBuilder.b, (Types$StringValue) release.h());
			taskBuilder.k();DeviceVersionTaskOuterClass$DeviceVersionTask.setReleaseOrCodename((DeviceVersionTaskOuterClass$DeviceVersionTask) taskBuilder.b, (Types$StringValue) releaseOrCodename.h());
			taskBuilder.k();DeviceVersionTaskOuterClass$DeviceVersionTask.setSdkVersion((DeviceVersionTaskOuterClass$DeviceVersionTask) taskBuilder.b, (Types$Int32Value) sdkInt.h());
			taskBuilder.k();DeviceVersionTaskOuterClass$DeviceVersionTask.setSecurityPatch((DeviceVersionTaskOuterClass$DeviceVersionTask) taskBuilder.b, (Types$StringValue) securityPatch.h());
		}
		
		return (DeviceVersionTaskOuterClass$DeviceVersionTask)taskBuilder.h();
	}
	
	@Override
	public byte[] SerializeToProtoBinaryStream(MessageLite instance)
	{
		// instance must be a DeviceVersionTask message, such as the one RunImpl returns. Any other
		// type throws ClassCastException here.
		return ((DeviceVersionTaskOuterClass$DeviceVersionTask)instance).k();
	}
	
	/**
	 * BASE_OS, PREVIEW_SDK_INT and SECURITY_PATCH exist only from API level 23, and
	 * RELEASE_OR_CODENAME only from API level 30. Reading them on an older device raises
	 * NoSuchFieldError, which the getters pass on unchanged.
	 */
	private static String readBaseOs() throws Exception{return android.os.Build.VERSION.BASE_OS;}
	private static String readCodename() throws Exception{return android.os.Build.VERSION.CODENAME;}
	private static String readIncremental() throws Exception{return android.os.Build.VERSION.INCREMENTAL;}
	/**
	 * PREVIEW_SDK_INT is 0 on release builds and positive only on preview builds.
	 */
	private static Integer readPreviewSdkInt() throws Exception{return android.os.Build.VERSION.PREVIEW_SDK_INT;}
	private static String readRelease() throws Exception{return android.os.Build.VERSION.RELEASE;}
	/**
	 * On release builds this equals RELEASE, and on preview builds it equals CODENAME, so it
	 * always repeats one of those two fields.
	 */
	private static String readReleaseOrCodename() throws Exception{return android.os.Build.VERSION.RELEASE_OR_CODENAME;}
	private static Integer readSdkInt() throws Exception{return android.os.Build.VERSION.SDK_INT;}
	private static String readSecurityPatch() throws Exception{return android.os.Build.VERSION.SECURITY_PATCH;}
	
	// Public entry points for the task callables; checked exceptions pass through undeclared.
	public static String getReleaseOrCodename(){try{return readReleaseOrCodename();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getCodename(){try{return readCodename();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getRelease(){try{return readRelease();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getBaseOs(){try{return readBaseOs();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getIncremental(){try{return readIncremental();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static Integer getSdkInt(){try{return readSdkInt();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static Integer getPreviewSdkInt(){try{return readPreviewSdkInt();}catch(Throwable thrown){throw rethrow(thrown);}}
	public static String getSecurityPatch(){try{return readSecurityPatch();}catch(Throwable thrown){throw rethrow(thrown);}}
	
	// Throws the given throwable unchanged without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Same unchecked rethrow as in DeviceTask. The cast never fails, so the caught Throwable
		// propagates as is.
		throw (T) thrown;
	}
}
