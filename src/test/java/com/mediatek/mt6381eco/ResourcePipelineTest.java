/*
 * Inflates one generated binding and checks three things. Its views carry the R.id numbers, the
 * layout number names adapter_language in the app package, and app_name reads "Vmed". If R numbers
 * and compiled resources disagreed, the binding's inflate would fail to find its views, or these
 * equalities would break.
 */
package com.mediatek.mt6381eco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mediatek.mt6381eco.databinding.AdapterLanguageBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The compiled resources carry the checked-in R numbers: a viewbinding class finds its views. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

  @Test
  public void bindingInflatesLayoutByPinnedIds() {
    Context context = RuntimeEnvironment.getApplication();
    AdapterLanguageBinding binding = AdapterLanguageBinding.inflate(LayoutInflater.from(context));
    assertTrue(binding.getRoot() instanceof ConstraintLayout);
    assertEquals(R.id.tvName, binding.tvName.getId());
    assertEquals(R.id.ivSelected, binding.ivSelected.getId());
    assertEquals("com.mediatek.mt6381eco:layout/adapter_language",
        context.getResources().getResourceName(R.layout.adapter_language));
    // This checks that string values, not only ids, come from the same compiled table.
    assertEquals("Vmed", context.getString(R.string.app_name));
  }
}
