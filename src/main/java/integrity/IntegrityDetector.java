/*
 * Singleton that runs the MTML_INTEGRITY_DETECT model on one text and derives its answer by
 * comparing the first prediction with "none". It returns false when the guard call is true or
 * throws.
 */
package integrity;

import tp.d_2;

import app.payment4.c_2;
import app.payment4.e_2;

public final class IntegrityDetector {
    public static boolean enabled;
    public static boolean initialized;
    public static final IntegrityDetector instance = new IntegrityDetector();

    public final boolean checkIntegrity(String format) {
        // Early guard: when this check is true, the method returns false without running the
        // model.
        if (jk.a_2.b(this)) {
            return false;
        }
        boolean crashing;
        Throwable error;
        try {
            crashing = jk.a_2.b(this);
        } catch (Throwable th) {
            error = th;
            jk.a_2.a(this, error);
            return false;
        }
        String str = null;
        if (!crashing) {
            try {
                // The model receives a batch of one all-zero row of 30 features, so only the
                // format text varies between calls.
                float[] features = new float[30];
                for (int i = 0; i < 30; i++) {
                    features[i] = 0.0f;
                }
                e_2 predictor = e_2.a;
                String[] predictions = e_2.f(c_2.MTML_INTEGRITY_DETECT, new float[][]{features}, new String[]{format});
                // A null array and a null first prediction both become "none".
                if (predictions != null) {
                    str = predictions[0];
                    if (str == null) {
                        str = "none";
                    }
                } else {
                    str = "none";
                }
            } catch (Throwable th) {
                // A model failure is passed to jk.a_2.a and leaves str null. Only a throw from
                // that call returns false here.
                try {
                    jk.a_2.a(this, th);
                } catch (Throwable th2) {
                    error = th2;
                    jk.a_2.a(this, error);
                    return false;
                }
            }
        }
        try {
            return !d_2.a0("none", str);
        } catch (Throwable th) {
            error = th;
        }
        jk.a_2.a(this, error);
        return false;
    }
}
