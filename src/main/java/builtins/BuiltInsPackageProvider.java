/*
 * Resolves a package name to a package fragment read from a bundled resource stream. Only names
 * under BuiltInNames.PACKAGE_FQ_NAME are looked up; any other name, or a path ResourceLoader
 * cannot open, gives null.
 */
package builtins;

import java.io.InputStream;

import resource.ResourceLoader;
import builtindata.ResourcePaths;
import builtindata.PackageFragment;
import storage.StorageManager;
import constants.BuiltInNames;
import fragments.PackageFragmentFactory;
import naming.FqName;
import coroutines.VerifyEmailCoroutine;
import tp.AbstractUntypedDecoder;
import modules.ModuleData;
import providers.AbstractProvider;

public final class BuiltInsPackageProvider extends AbstractProvider {
    public BuiltInsPackageProvider(StorageManager storageManager, ModuleData moduleData, VerifyEmailCoroutine verifyEmailCoroutine) {
        super(storageManager, moduleData, verifyEmailCoroutine);
    }

    @Override
    public final PackageFragment createPackageFragment(FqName fqName) {
        InputStream inputStream;
        AbstractUntypedDecoder.checkParameterNotNull(fqName, "fqName");
        ModuleData moduleData = (ModuleData) this.moduleData;
        // The discarded getClass calls here and below only dereference their receivers, so a null
        // moduleData, ResourcePaths.instance or storage throws NullPointerException at that point.
        moduleData.getClass();
        PackageFragment packageFragment = null;
        if (!fqName.isSubpackageOf(BuiltInNames.PACKAGE_FQ_NAME)) {
            inputStream = null;
        } else {
            ResourcePaths.instance.getClass();
            String resourcePath = ResourcePaths.toResourcePath(fqName);
            moduleData.storage.getClass();
            inputStream = ResourceLoader.load(resourcePath);
        }
        // A null stream covers two cases, a name outside the built-ins package or
        // ResourceLoader.load returning null, and both end in a null result rather than an
        // exception.
        if (inputStream != null) {
            packageFragment = PackageFragmentFactory.create(fqName, this.storageManager, this.components, inputStream);
        }
        return packageFragment;
    }
}
