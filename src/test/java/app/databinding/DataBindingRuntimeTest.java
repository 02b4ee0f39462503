/*
 * Checks under Robolectric that data binding works at run time. Binding classes are constructed
 * directly on inflated layouts and must find their views, view model changes must reach the views,
 * clicks must reach the view model, and two-way text must flow in both directions. testScreen
 * gives each view model test a binding that has already run once. NameBinding is a hand-written
 * binding whose dirty bits drive what executeBindings does: a first full pass installs the text
 * watcher, and later field changes only refresh the text.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.home.mypage.feed.TestViewModel;
import com.elvitec.puzzle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DataBindingRuntimeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private View inflate(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    /**
     * No DataBindingComponent is passed. Running the bindings at once means the tests start with
     * views that already show the view model, instead of waiting for a scheduled rebind.
     */
    private FeedLoginBinding testScreen(TestViewModel viewModel) {
        FeedLoginBinding binding = new FeedLoginBinding(null, inflate(R.layout.activity_test));
        binding.setTestViewModel(viewModel);
        binding.executePendingBindings();
        return binding;
    }

    /** The root is found by its layout tag, id-only views by the binding's ids; the root then leads back to the binding. */
    @Test
    public void bindingFromInflatedLayoutFindsItsViews() {
        View root = inflate(R.layout.activity_baiduai_test);
        PuzzleButtonBinding binding = new PuzzleButtonBinding(null, root);

        assertSame(root, binding.rootLayout);
        assertSame(root.findViewById(R.id.a00), binding.titleText);
        assertSame(root.findViewById(R.id.cs), binding.actionButton);
        assertSame(root.findViewById(R.id.vv), binding.previewImage);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    /** A view model field that changes schedules a rebind; the view shows the new value once bindings run. */
    @Test
    public void changedFieldReachesTheView() {
        TestViewModel viewModel = new TestViewModel(BaseApplication.getInstance());
        FeedLoginBinding binding = testScreen(viewModel);

        viewModel.mContent.set("report");
        // Setting the field only marks the binding dirty. The text updates when the bindings
        // execute.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("report", binding.textTitle.getText().toString());

        // This time nothing runs the bindings directly. The rebind that the change scheduled runs
        // only once the main looper is idled.
        viewModel.mContent.set("posted");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("posted", binding.textTitle.getText().toString());
    }

    /** A click goes through ClickCallback to the view model, whose change comes back to the button. */
    @Test
    public void clickReachesTheViewModel() {
        TestViewModel viewModel = new TestViewModel(BaseApplication.getInstance());
        FeedLoginBinding binding = testScreen(viewModel);
        // The state and label are read first, so the assertions compare against whatever the
        // screen starts with instead of fixed values.
        boolean before = viewModel.crypSwitch.get();
        String label = binding.cryptButton.getText().toString();

        binding.cryptButton.performClick();
        // The toggled field has only scheduled a rebind, so the bindings are run to bring the new
        // label onto the button.
        binding.executePendingBindings();

        assertEquals(!before, viewModel.crypSwitch.get());
        // Only a change of label is checked, not its exact text.
        assertFalse(label.equals(binding.cryptButton.getText().toString()));
    }

    /** Two-way text: typing reaches the field through the watcher, and a field change reaches the text. */
    @Test
    public void twoWayTextFlowsBothWays() {
        // The tags copy those of an inflated generated layout: the root's layout tag and
        // "binding_1" put the EditText at index 1 of mapBindings' result.
        FrameLayout root = new FrameLayout(context);
        root.setTag("layout/name_edit_0");
        EditText edit = new EditText(context);
        edit.setTag("binding_1");
        root.addView(edit);
        ObservableField<String> name = new ObservableField<>("Ann");
        NameBinding binding = new NameBinding(root);
        binding.setName(name);
        binding.executePendingBindings();
        assertEquals("Ann", edit.getText().toString());

        // setText fires the text watcher that the first executeBindings installed, which calls
        // nameWatcher and writes the text into the field.
        edit.setText("Bob");
        assertEquals("Bob", name.get());

        name.set("Cid");
        binding.executePendingBindings();
        assertEquals("Cid", edit.getText().toString());
    }

    /** A binding in the generated form for one EditText bound two-way to an ObservableField (no app binding with one compiles yet). */
    static class NameBinding extends ViewDataBinding {
        final EditText nameEdit;
        ObservableField<String> name;
        /**
         * Dirty bits: 0x1 means the field's value changed, 0x2 means setName replaced the field,
         * and 0x4 means a full pass that also installs the watcher. The flags start with all bits
         * set until the constructor's invalidateAll assigns 0x4.
         */
        private long dirtyFlags = -1L;
        private final InverseBindingListener nameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Without a field there is nowhere to write the typed text, so the change is
                // dropped.
                if (name != null) {
                    name.set(TextViewBindingAdapter.getTextString(nameEdit));
                }
            }
        };

        NameBinding(View root) {
            // Two slots are mapped: index 0 for the root and index 1 for the view tagged
            // "binding_1".
            this(root, mapBindings(null, root, 2, null, null));
        }

        private NameBinding(View root, Object[] bindings) {
            // One local field id, 0, is reserved for the observable registration of name.
            super(null, root, 1);
            nameEdit = (EditText) bindings[1];
            nameEdit.setTag(null);
            // The root tag lets DataBindingUtil.getBinding find this binding from its root view.
            setRootTag(root);
            // Trace: the constructor sets 0x4 and setName ORs in 0x2, giving 0x6. The first
            // execute sees 0x4 and installs the watcher. A later name.set only sets 0x1, so the
            // watcher is not added again.
            invalidateAll();
        }

        void setName(ObservableField<String> name) {
            this.name = name;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            requestRebind();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // The flags are assigned rather than ORed, since a full pass covers every other
                // bit.
                dirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return dirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // No variable ids are handled, so the field can only be set through setName.
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            synchronized (this) {
                // This runs when the registered field changes. Returning true tells the base class
                // to schedule a rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        @Override
        protected void executeBindings() {
            long dirty;
            synchronized (this) {
                // The flags are read and cleared under the lock, so a change made while the
                // bindings run sets fresh bits and schedules another pass.
                dirty = dirtyFlags;
                dirtyFlags = 0;
            }
            // This ties local field 0 to the current name and drops any earlier registration, so
            // name.set reaches onFieldChange.
            updateRegistration(0, name);
            // The adapter leaves the view untouched when the text is already equal. This keeps the
            // watcher's write-back from going round in a loop.
            TextViewBindingAdapter.setText(nameEdit, name != null ? name.get() : null);
            if ((dirty & 0x4L) != 0) {
                TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, nameWatcher);
            }
        }
    }
}
