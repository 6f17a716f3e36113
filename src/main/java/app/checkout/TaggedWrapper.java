/*
 * A multipurpose wrapper whose value changes meaning with the tag each constructor sets: a content
 * info (5), shared preferences (14), a Compose view (4), a payment repository (0), a work database
 * (6), a protobuf output (11), a latch (15), a main-thread handler (13), a list (9) or a slot
 * buffer. Methods never check the tag; each casts value to the type its role expects, so calling
 * one on a wrapper built for another role throws ClassCastException.
 */
package app.checkout;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.work.impl.WorkDatabase;

import app.binding.WrapperBinding;
import app.compat.ContextDirectories;
import app.content.ContentInfoSource;
import app.factory.InstanceFactory;
import app.inject.InstanceProvider;
import app.instance.CompositeInstance;
import app.instance.InstanceSource;
import tp.AbstractUntypedDecoder;
import app.options.InstanceOptions;
import app.payments.PaymentRepository;
import app.runtime.InstanceSpec;
import app.runtime.SlotBuffer;
import app.slots.Slot;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.button.MaterialButtonToggleGroup;

import fields.HashUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class TaggedWrapper implements androidx.lifecycle.e0_2, ContentInfoSource, InstanceFactory, InstanceProvider,
        OnSuccessListener, OnFailureListener, OnCanceledListener {
    public int tag;
    public final Object value;

    /**
     * Accepts any value and tag without checks; the tag-10 toggle-group constructor goes through
     * here.
     */
    public TaggedWrapper(Object value, int tag) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * Tag 14 detects a restore from backup. The no-backup directory is excluded from Android
     * backup, so if the marker file is absent while the preferences already hold entries, those
     * entries came back from a restore and are wiped.
     */
    public TaggedWrapper(Context context) {
        this.tag = 14;
        this.value = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File noBackupFilesDir = ContextDirectories.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = ((SharedPreferences) this.value).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        // commit writes synchronously, so the clear reaches disk before the
                        // constructor returns.
                        synchronized (this) {
                            ((SharedPreferences) this.value).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG. A failed file creation is only logged, and construction
                // still completes with the preferences left as they were.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * WrapperBinding receives this wrapper while value is still unassigned, so during the
     * binding's construction the wrapper's value reads as null.
     */
    public TaggedWrapper() {
        this.tag = 8;
        this.value = new WrapperBinding(this);
    }

    public TaggedWrapper(AndroidComposeView androidComposeView) {
        this.tag = 4;
        this.value = androidComposeView;
    }

    public TaggedWrapper(PaymentRepository paymentRepository) {
        this.tag = 0;
        AbstractUntypedDecoder.checkParameterNotNull(paymentRepository, "paymentRepository");
        this.value = paymentRepository;
    }

    public TaggedWrapper(WorkDatabase workDatabase) {
        this.tag = 6;
        AbstractUntypedDecoder.checkParameterNotNull(workDatabase, "workDatabase");
        this.value = workDatabase;
    }

    /**
     * Tag 11 stores this wrapper in output.a, the same field that writeGroup and writeMessage hand
     * to the schema, so nested fields go back through this wrapper.
     */
    public TaggedWrapper(com.google.crypto.tink.shaded.protobuf.o_2 output) {
        this.tag = 11;
        Charset charset = com.google.crypto.tink.shaded.protobuf.e0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.value = output;
        output.a = this;
    }

    /**
     * The tag picks the value: 9 gives an empty ArrayList, 13 a Handler on the main looper, 15 a
     * CountDownLatch with count 1, and any other tag, for example 3, an empty SlotBuffer with 16
     * slots.
     */
    public TaggedWrapper(int tag) {
        this.tag = tag;
        if (tag != 9) {
            if (tag != 13) {
                if (tag != 15) {
                    Slot[] slots = new Slot[16];
                    SlotBuffer buffer = new SlotBuffer();
                    buffer.items = slots;
                    buffer.size = 0;
                    this.value = buffer;
                    return;
                }
                this.value = new CountDownLatch(1);
                return;
            }
            this.value = new Handler(Looper.getMainLooper());
            return;
        }
        this.value = new ArrayList();
    }

    public TaggedWrapper(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 10);
    }

    /**
     * The argument is ignored; this always builds the tag-15 latch used by the task listeners.
     */
    public TaggedWrapper(Object obj) {
        this(15);
    }

    /**
     * This and the other ContentInfo accessors require the tag-5 constructor; on any other wrapper
     * the cast throws.
     */
    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    /**
     * Treats value as a View and returns quietly when it is null; the keyboard is hidden using the
     * view's window token.
     */
    public void hideSoftInput() {
        View view = (View) this.value;
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    /**
     * Picks a target in three steps: value itself if it is in edit mode or a text editor (focus is
     * also requested on it), else whatever holds focus in its root, else the root's content view.
     */
    public void requestInputFocus() {
        Object original = this.value;
        View view = (View) original;
        if (view == null) {
            return;
        }
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
        } else {
            view = view.getRootView().findFocus();
        }
        if (view == null) {
            view = ((View) original).getRootView().findViewById(android.R.id.content);
        }
        // Nothing is posted unless the chosen view has window focus; the follow-up then runs later
        // from the view's message queue, not inline.
        if (view == null || !view.hasWindowFocus()) {
            return;
        }
        view.post(new androidx.activity.b_2(view, 7));
    }

    /**
     * Value must be an InstanceSpec; each call builds a new CompositeInstance from its source and
     * options, so results are never shared.
     */
    @Override
    public Object provide() {
        InstanceSpec spec = (InstanceSpec) this.value;
        return new CompositeInstance((InstanceSource) spec.source, (InstanceOptions) spec.options);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    /**
     * Tag 5 prints the content info inside ContentInfoCompat{...}. Tag 18 needs a String value and
     * builds the text from "<", that string and '>'. Every other tag falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.tag) {
            case 5:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            case 18:
                return HashUtils.appendWithSuffix(new StringBuilder("<"), (String) this.value, '>');
            default:
                return super.toString();
        }
    }

    public TaggedWrapper(ContentInfo contentInfo) {
        this.tag = 5;
        contentInfo.getClass();
        this.value = (ContentInfo) contentInfo;
    }

    /**
     * Null input is ignored. Otherwise value must be the biometric view-model type: r receives the
     * text only when m() is true, but q.h(null) runs for every non-null input.
     */
    @Override
    public void q(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        if (charSequence != null) {
            androidx.biometric.n_2 viewModel = (androidx.biometric.n_2) this.value;
            if (viewModel.m()) {
                viewModel.r(charSequence);
            }
            viewModel.q.h(null);
        }
    }

    /**
     * All three task callbacks count down the same latch, so the first outcome releases any
     * waiter; later calls find the count already at zero and change nothing.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * The protobuf writers below require the tag-11 constructor. A boolean goes out as the single
     * byte 1 or 0, after A0 with wire type 0, the protobuf varint type.
     */
    public void writeBool(int fieldNumber, boolean value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.A0(fieldNumber, 0);
        output.r0((byte) (value ? 1 : 0));
    }

    public void writeBytes(int fieldNumber, com.google.crypto.tink.shaded.protobuf.m_2 value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.A0(fieldNumber, 2);
        output.t0(value);
    }

    /**
     * doubleToRawLongBits keeps NaN bit patterns as they are rather than collapsing them to one
     * canonical NaN; writeFloat does the same with floatToRawIntBits.
     */
    public void writeDouble(int fieldNumber, double value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.getClass();
        output.w0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeEnum(int fieldNumber, int value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.A0(fieldNumber, 0);
        output.y0(value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.u0(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.w0(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.getClass();
        output.u0(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * The body is framed by the same field number with wire types 3 and 4, the protobuf
     * start-group and end-group values, and is written through output.a.
     */
    public void writeGroup(int fieldNumber, com.google.crypto.tink.shaded.protobuf.h1_2 schema, Object value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        com.google.crypto.tink.shaded.protobuf.b_2 msg = (com.google.crypto.tink.shaded.protobuf.b_2) value;
        output.A0(fieldNumber, 3);
        schema.j(output.a, msg);
        output.A0(fieldNumber, 4);
    }

    public void writeInt32(int fieldNumber, int value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.A0(fieldNumber, 0);
        output.y0(value);
    }

    /**
     * Wire type 2 marks a length-delimited field. The body is written through output.a after B0
     * receives msg.b(schema).
     */
    public void writeMessage(int fieldNumber, com.google.crypto.tink.shaded.protobuf.h1_2 schema, Object value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        com.google.crypto.tink.shaded.protobuf.b_2 msg = (com.google.crypto.tink.shaded.protobuf.b_2) value;
        output.A0(fieldNumber, 2);
        output.B0(msg.b(schema));
        schema.j(output.a, msg);
    }

    /**
     * ZigZag mapping: (value >> 31) ^ (value << 1) turns 0, -1, 1 and -2 into 0, 1, 2 and 3, so
     * small negative numbers stay small.
     */
    public void writeSInt32(int fieldNumber, int value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.A0(fieldNumber, 0);
        output.B0((value >> 31) ^ (value << 1));
    }

    /**
     * The same ZigZag mapping over 64 bits with a shift of 63; for example, -3 becomes 5.
     */
    public void writeSInt64(int fieldNumber, long value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.C0(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public void writeUInt32(int fieldNumber, int value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.A0(fieldNumber, 0);
        output.B0(value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.C0(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.w0(fieldNumber, value);
    }

    public void writeVarint32(int fieldNumber, int value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.A0(fieldNumber, 0);
        output.B0(value);
    }

    public void writeVarint64(int fieldNumber, long value) {
        com.google.crypto.tink.shaded.protobuf.o_2 output = (com.google.crypto.tink.shaded.protobuf.o_2) this.value;
        output.C0(fieldNumber, value);
    }
}
