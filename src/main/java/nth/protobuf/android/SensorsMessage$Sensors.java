/*
 * Groups eleven sensor streams under field numbers 12 to 22: six are ListVector3fSample and five
 * are ListFloatSample. In this class the fields are written by the static set…2 methods, which the
 * nested Builder calls. newBuilder is where callers obtain a Builder. A static block creates the
 * shared default instance first, since newBuilder and p both read it. p maps its method code
 * through LayoutKindMap.ordinalMap and returns a new message, a Builder, field-layout data, the
 * default, a lazily made parser, the byte 1 or null.
 */
package nth.protobuf.android;

import com.google.protobuf.h0_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.Parser;
import com.google.protobuf.w1_2;

import app.checks.ChecksBuilderR;
import app.checks.ChecksBuilderS;
import app.checks.LayoutKindMap;

public final class SensorsMessage$Sensors extends k0_2 {
    private static final SensorsMessage$Sensors DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    /**
     * The numbers run 12 through 22 without gaps, one per samples field, in the alphabetical order
     * of the field names. The name array in case 3 of p lists the fields in that same order.
     */
    public static final int SAMPLES_ACCELEROMETER_FIELD_NUMBER = 12;
    public static final int SAMPLES_AMBIENT_TEMPERATURE_FIELD_NUMBER = 13;
    public static final int SAMPLES_GRAVITY_FIELD_NUMBER = 14;
    public static final int SAMPLES_GYROSCOPE_FIELD_NUMBER = 15;
    public static final int SAMPLES_LIGHT_FIELD_NUMBER = 16;
    public static final int SAMPLES_LINEAR_ACCELERATION_FIELD_NUMBER = 17;
    public static final int SAMPLES_MAGNETIC_FIELD_FIELD_NUMBER = 18;
    public static final int SAMPLES_PRESSURE_FIELD_NUMBER = 19;
    public static final int SAMPLES_PROXIMITY_FIELD_NUMBER = 20;
    public static final int SAMPLES_RELATIVE_HUMIDITY_FIELD_NUMBER = 21;
    public static final int SAMPLES_ROTATION_VECTOR_FIELD_NUMBER = 22;
    /**
     * Each field stays null until a setter stores a value. The static block sets none of them, so
     * the default instance keeps all eleven null.
     */
    private SensorsMessage$ListVector3fSample samplesAccelerometer_;
    private SensorsMessage$ListFloatSample samplesAmbientTemperature_;
    private SensorsMessage$ListVector3fSample samplesGravity_;
    private SensorsMessage$ListVector3fSample samplesGyroscope_;
    private SensorsMessage$ListFloatSample samplesLight_;
    private SensorsMessage$ListVector3fSample samplesLinearAcceleration_;
    private SensorsMessage$ListVector3fSample samplesMagneticField_;
    private SensorsMessage$ListFloatSample samplesPressure_;
    private SensorsMessage$ListFloatSample samplesProximity_;
    private SensorsMessage$ListFloatSample samplesRelativeHumidity_;
    private SensorsMessage$ListVector3fSample samplesRotationVector_;

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set before newBuilder, the Builder case
        // of p or k0_2.w can read it.
        SensorsMessage$Sensors sensorsMessage$Sensors = new SensorsMessage$Sensors();
        DEFAULT_INSTANCE = sensorsMessage$Sensors;
        k0_2.w(SensorsMessage$Sensors.class, sensorsMessage$Sensors);
    }

    /**
     * Offers two setters per field. One takes a finished list message and rejects null. The other
     * takes a ChecksBuilderS (vector lists) or a ChecksBuilderR (float lists) and stores what its
     * h() returns. Every setter calls k() first, then casts this.b to SensorsMessage$Sensors,
     * writes through the matching static setter, and returns this so calls can be chained.
     */
    public static final class Builder extends h0_2 {
        /**
         * A null builder fails with NullPointerException at the h() call. If h() yields something
         * other than a ListVector3fSample, the cast throws ClassCastException before the static
         * setter is reached.
         */
        public Builder setSamplesAccelerometer(ChecksBuilderS sensorsMessage$ListVector3fSampleBuilder) {
            k();
            SensorsMessage$Sensors.setSamplesAccelerometer2((SensorsMessage$Sensors) this.b, (SensorsMessage$ListVector3fSample) sensorsMessage$ListVector3fSampleBuilder.h());
            return this;
        }

        /**
         * Float lists follow the same pattern. The argument is a ChecksBuilderR, the type that
         * ListFloatSample's p returns for its builder case, and h() must produce a ListFloatSample
         * or the cast fails.
         */
        public Builder setSamplesAmbientTemperature(ChecksBuilderR sensorsMessage$ListFloatSampleBuilder) {
            k();
            SensorsMessage$Sensors.setSamplesAmbientTemperature2((SensorsMessage$Sensors) this.b, (SensorsMessage$ListFloatSample) sensorsMessage$ListFloatSampleBuilder.h());
            return this;
        }

        public Builder setSamplesGravity(ChecksBuilderS sensorsMessage$ListVector3fSampleBuilder) {
            k();
            SensorsMessage$Sensors.setSamplesGravity2((SensorsMessage$Sensors) this.b, (SensorsMessage$ListVector3fSample) sensorsMessage$ListVector3fSampleBuilder.h());
            return this;
        }

        public Builder setSamplesGyroscope(ChecksBuilderS sensorsMessage$ListVector3fSampleBuilder) {
            k();
            SensorsMessage$Sensors.setSamplesGyroscope2((SensorsMessage$Sensors) this.b, (SensorsMessage$ListVector3fSample) sensorsMessage$ListVector3fSampleBuilder.h());
            return this;
        }

        public Builder setSamplesLight(ChecksBuilderR sensorsMessage$ListFloatSampleBuilder) {
            k();
            SensorsMessage$Sensors.setSamplesLight2((SensorsMessage$Sensors) this.b, (SensorsMessage$ListFloatSample) sensorsMessage$ListFloatSampleBuilder.h());
            return this;
        }

        public Builder setSamplesLinearAcceleration(ChecksBuilderS sensorsMessage$ListVector3fSampleBuilder) {
            k();
            SensorsMessage$Sensors.setSamplesLinearAcceleration2((SensorsMessage$Sensors) this.b, (SensorsMessage$ListVector3fSample) sensorsMessage$ListVector3fSampleBuilder.h());
            return this;
        }

        public Builder setSamplesMagneticField(ChecksBuilderS sensorsMessage$ListVector3fSampleBuilder) {
            k();
            SensorsMessage$Sensors.setSamplesMagneticField2((SensorsMessage$Sensors) this.b, (SensorsMessage$ListVector3fSample) sensorsMessage$ListVector3fSampleBuilder.h());
            return this;
        }

        public Builder setSamplesPressure(ChecksBuilderR sensorsMessage$ListFloatSampleBuilder) {
            k();
            SensorsMessage$Sensors.setSamplesPressure2((SensorsMessage$Sensors) this.b, (SensorsMessage$ListFloatSample) sensorsMessage$ListFloatSampleBuilder.h());
            return this;
        }

        public Builder setSamplesProximity(ChecksBuilderR sensorsMessage$ListFloatSampleBuilder) {
            k();
            SensorsMessage$Sensors.setSamplesProximity2((SensorsMessage$Sensors) this.b, (SensorsMessage$ListFloatSample) sensorsMessage$ListFloatSampleBuilder.h());
            return this;
        }

        public Builder setSamplesRelativeHumidity(ChecksBuilderR sensorsMessage$ListFloatSampleBuilder) {
            k();
            SensorsMessage$Sensors.setSamplesRelativeHumidity2((SensorsMessage$Sensors) this.b, (SensorsMessage$ListFloatSample) sensorsMessage$ListFloatSampleBuilder.h());
            return this;
        }

        public Builder setSamplesRotationVector(ChecksBuilderS sensorsMessage$ListVector3fSampleBuilder) {
            k();
            SensorsMessage$Sensors.setSamplesRotationVector2((SensorsMessage$Sensors) this.b, (SensorsMessage$ListVector3fSample) sensorsMessage$ListVector3fSampleBuilder.h());
            return this;
        }

        /**
         * getClass() is called only for its null check. A null value throws after k() has run but
         * before this.b is cast or written.
         */
        public Builder setSamplesAccelerometer(SensorsMessage$ListVector3fSample value) {
            k();
            // rejects a null value
            value.getClass();
            SensorsMessage$Sensors.setSamplesAccelerometer2((SensorsMessage$Sensors) this.b, value);
            return this;
        }

        public Builder setSamplesAmbientTemperature(SensorsMessage$ListFloatSample value) {
            k();
            // rejects a null value
            value.getClass();
            SensorsMessage$Sensors.setSamplesAmbientTemperature2((SensorsMessage$Sensors) this.b, value);
            return this;
        }

        public Builder setSamplesGravity(SensorsMessage$ListVector3fSample value) {
            k();
            // rejects a null value
            value.getClass();
            SensorsMessage$Sensors.setSamplesGravity2((SensorsMessage$Sensors) this.b, value);
            return this;
        }

        public Builder setSamplesGyroscope(SensorsMessage$ListVector3fSample value) {
            k();
            // rejects a null value
            value.getClass();
            SensorsMessage$Sensors.setSamplesGyroscope2((SensorsMessage$Sensors) this.b, value);
            return this;
        }

        public Builder setSamplesLight(SensorsMessage$ListFloatSample value) {
            k();
            // rejects a null value
            value.getClass();
            SensorsMessage$Sensors.setSamplesLight2((SensorsMessage$Sensors) this.b, value);
            return this;
        }

        public Builder setSamplesLinearAcceleration(SensorsMessage$ListVector3fSample value) {
            k();
            // rejects a null value
            value.getClass();
            SensorsMessage$Sensors.setSamplesLinearAcceleration2((SensorsMessage$Sensors) this.b, value);
            return this;
        }

        public Builder setSamplesMagneticField(SensorsMessage$ListVector3fSample value) {
            k();
            // rejects a null value
            value.getClass();
            SensorsMessage$Sensors.setSamplesMagneticField2((SensorsMessage$Sensors) this.b, value);
            return this;
        }

        public Builder setSamplesPressure(SensorsMessage$ListFloatSample value) {
            k();
            // rejects a null value
            value.getClass();
            SensorsMessage$Sensors.setSamplesPressure2((SensorsMessage$Sensors) this.b, value);
            return this;
        }

        public Builder setSamplesProximity(SensorsMessage$ListFloatSample value) {
            k();
            // rejects a null value
            value.getClass();
            SensorsMessage$Sensors.setSamplesProximity2((SensorsMessage$Sensors) this.b, value);
            return this;
        }

        public Builder setSamplesRelativeHumidity(SensorsMessage$ListFloatSample value) {
            k();
            // rejects a null value
            value.getClass();
            SensorsMessage$Sensors.setSamplesRelativeHumidity2((SensorsMessage$Sensors) this.b, value);
            return this;
        }

        public Builder setSamplesRotationVector(SensorsMessage$ListVector3fSample value) {
            k();
            // rejects a null value
            value.getClass();
            SensorsMessage$Sensors.setSamplesRotationVector2((SensorsMessage$Sensors) this.b, value);
            return this;
        }

        /**
         * Receives the message to start from; case 2 of p passes DEFAULT_INSTANCE here.
         */
        public Builder(k0_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    /**
     * These static setters assign directly with no null check of their own, so passing null sets
     * the field back to null. The Builder's value overloads check for null first, while its
     * builder overloads pass on whatever h() returns.
     */
    public static void setSamplesGravity2(SensorsMessage$Sensors instance, SensorsMessage$ListVector3fSample value) {
        instance.samplesGravity_ = value;
    }

    public static void setSamplesGyroscope2(SensorsMessage$Sensors instance, SensorsMessage$ListVector3fSample value) {
        instance.samplesGyroscope_ = value;
    }

    public static void setSamplesLight2(SensorsMessage$Sensors instance, SensorsMessage$ListFloatSample value) {
        instance.samplesLight_ = value;
    }

    public static void setSamplesLinearAcceleration2(SensorsMessage$Sensors instance, SensorsMessage$ListVector3fSample value) {
        instance.samplesLinearAcceleration_ = value;
    }

    public static void setSamplesMagneticField2(SensorsMessage$Sensors instance, SensorsMessage$ListVector3fSample value) {
        instance.samplesMagneticField_ = value;
    }

    public static void setSamplesPressure2(SensorsMessage$Sensors instance, SensorsMessage$ListFloatSample value) {
        instance.samplesPressure_ = value;
    }

    public static void setSamplesProximity2(SensorsMessage$Sensors instance, SensorsMessage$ListFloatSample value) {
        instance.samplesProximity_ = value;
    }

    public static void setSamplesRelativeHumidity2(SensorsMessage$Sensors instance, SensorsMessage$ListFloatSample value) {
        instance.samplesRelativeHumidity_ = value;
    }

    public static void setSamplesRotationVector2(SensorsMessage$Sensors instance, SensorsMessage$ListVector3fSample value) {
        instance.samplesRotationVector_ = value;
    }

    /**
     * The cast succeeds only if o() returns a Builder. In this class, Builder objects are created
     * only in case 2 of p, from DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.o();
    }

    public static void setSamplesAccelerometer2(SensorsMessage$Sensors instance, SensorsMessage$ListVector3fSample value) {
        instance.samplesAccelerometer_ = value;
    }

    public static void setSamplesAmbientTemperature2(SensorsMessage$Sensors instance, SensorsMessage$ListFloatSample value) {
        instance.samplesAmbientTemperature_ = value;
    }

    @Override // com.google.protobuf.k0_2
    public final Object p(int method, k0_2 arg0) {
        int[] ordinalMap = LayoutKindMap.ordinalMap;
        // Code 0 is stopped here because it would index ordinalMap at -1; throw null raises a
        // NullPointerException instead.
        if (method == 0) {
            throw null;
        }
        // Code 1 reads ordinalMap[0]. A mapped value outside 1 to 7 reaches the default branch and
        // throws UnsupportedOperationException.
        switch (ordinalMap[method - 1]) {
            case 1:
                return new SensorsMessage$Sensors();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                // Eleven names, one per field, in field-number order 12 to 22. No class literals
                // follow them, unlike value_ in the list messages. Adding a stream means keeping
                // this array, the fields and the constants in step.
                Object[] objects = {"samplesAccelerometer_", "samplesAmbientTemperature_", "samplesGravity_", "samplesGyroscope_", "samplesLight_", "samplesLinearAcceleration_", "samplesMagneticField_", "samplesPressure_", "samplesProximity_", "samplesRelativeHumidity_", "samplesRotationVector_"};
                SensorsMessage$Sensors defaultInstance = DEFAULT_INSTANCE;
                return new w1_2(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The first null test skips the lock once a parser exists. The second, taken under
                // the class lock, stops two threads that both saw null from each creating one.
                if (PARSER == null) {
                    synchronized (SensorsMessage$Sensors.class) {
                        if (PARSER == null) {
                            PARSER = new i0_2();
                        }
                    }
                }
                return PARSER;
            case 6:
                // Returns the byte 1 whatever the message holds; neither this case nor case 7
                // reads arg0.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
