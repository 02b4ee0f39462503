/*
 * Checks under Robolectric that a BaseActivity subclass binds its layout through data binding,
 * gives its view model to the binding under the variable id it declares, and passes lifecycle and
 * navigation calls on from the view model. registerTestBinding runs once before any test and adds
 * TestMapper to the data-binding root mapper. As a result, the layout of TestActivity resolves to
 * a TestBinding, which records setVariable calls in a map. TestViewModel logs its onCreate and
 * onResume calls, and TestActivity notes whether binding and viewModel were both set by the time
 * initParam ran.
 */
package com.angogo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A small screen on the framework. Its layout is bound by a test binding that the test hands to
 * the data-binding root mapper, since the app's own mapper answers only once every screen builds.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * TestActivity returns this id from initVariableId, and bindsLayoutAndViewModel reads the view
     * model back under the same key, so the two uses must match.
     */
    private static final int VIEW_MODEL_ID = 7;

    /**
     * Every binding hook is a no-op except setVariable; the super call declares 0 local field
     * observers, so onFieldChange never has a field to report.
     */
    public static class TestBinding extends ViewDataBinding {
        /**
         * Every variable set on the binding, keyed by variable id; a later set with the same id
         * replaces the earlier value.
         */
        final Map<Integer, Object> variables = new HashMap<>();

        TestBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            variables.put(variableId, value);
            return true;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }

    /** Binds a plain layout (one the app's mapper does not claim) with the test binding. */
    public static class TestMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // Only the layout that TestActivity returns from initContentView gets a TestBinding;
            // any other layout id gets null, so the merged mapper goes on to its other mappers.
            return layoutId == R.layout.empty_image_adapter ? new TestBinding(component, view) : null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // This screen needs no multi-root layouts, tag lookups or BR names, so each of these
            // answers with nothing.
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }

    public static class TestViewModel extends BaseViewModel {
        /**
         * Lifecycle callbacks in the order they arrived; after setup() the test expects exactly
         * create then resume.
         */
        final List<String> events = new ArrayList<>();

        public TestViewModel(@NonNull Application application) {
            super(application);
        }

        @Override
        public void onCreate() {
            events.add("create");
        }

        @Override
        public void onResume() {
            events.add("resume");
        }
    }

    public static class TestActivity extends BaseActivity<TestBinding, TestViewModel> {
        /**
         * Set in initParam: true only when binding and viewModel are both non-null at that moment,
         * which shows the base class binds before it calls initParam.
         */
        boolean boundBeforeInitParam;

        @Override
        public int initContentView(Bundle savedInstanceState) {
            return R.layout.empty_image_adapter;
        }

        @Override
        public int initVariableId() {
            return VIEW_MODEL_ID;
        }

        @Override
        public void initParam() {
            boundBeforeInitParam = binding != null && viewModel != null;
        }
    }

    public static class NextActivity extends Activity {
    }

    @BeforeClass
    public static void registerTestBinding() throws Exception {
        // Reads DataBindingUtil's private static root mapper by reflection; the test mapper must
        // be added before any activity binds its layout, which @BeforeClass ensures.
        Field rootMapper = DataBindingUtil.class.getDeclaredField("sMapper");
        rootMapper.setAccessible(true);
        ((MergedDataBinderMapper) rootMapper.get(null)).addMapper(new TestMapper());
    }

    /** The screen shows its layout, binds a view model of its declared type, and runs it through its lifecycle. */
    @Test
    public void bindsLayoutAndViewModel() {
        // setup() runs create, start, postCreate, resume and visible, so the view model has seen
        // onCreate and onResume by the time get() returns.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding root is the first child of the content frame, so the bound view is the
        // activity's content.
        assertSame(content.getChildAt(0), activity.binding.getRoot());
        assertSame(activity.viewModel, activity.binding.variables.get(VIEW_MODEL_ID));
        assertTrue(activity.boundBeforeInitParam);
        assertEquals(List.of("create", "resume"), activity.viewModel.events);
    }

    /** The view model's bundle reaches the started screen as extras and nested under BUNDLE; finish closes the screen. */
    @Test
    public void viewModelStartsScreenWithBundleAndFinishes() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        Bundle bundle = new Bundle();
        // The value 8 is only a marker, read back below from two places in the started intent.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(8));

        activity.viewModel.startActivity(NextActivity.class, bundle);
        activity.viewModel.finish();
        // Idling the main looper runs any posted work, so the start and finish requests have
        // reached the activity before the shadow is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NextActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(8, ((EntranceEntity) started.getExtras().getSerializable("ENTRANCE_KEY")).getJumpEntrance());
        // The bundle's entries are copied into the intent's top-level extras and also stored whole
        // under BUNDLE, so the marker 8 is found both ways.
        Bundle nested = started.getExtras().getBundle(BaseViewModel.ParameterField.BUNDLE);
        assertEquals(8, ((EntranceEntity) nested.getSerializable("ENTRANCE_KEY")).getJumpEntrance());
        assertTrue(activity.isFinishing());
    }
}
