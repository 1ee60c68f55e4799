package com.mediatek.mt6381eco.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mediatek.mt6381eco.databinding.LayoutContainerBinding;

/**
 * Hosts one fragment under the support action bar. The fragment gets every extra of the
 * starting Intent as its arguments; the Up button closes the screen.
 */
public class ContainerActivity extends AppCompatActivity {
    private static final String EXTRA_FRAGMENT_CLASS = "container_fragment_class";

    public static Intent makeIntent(Context context, Class<? extends Fragment> fragmentClass) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutContainerBinding binding = LayoutContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
            String className = args.getString(EXTRA_FRAGMENT_CLASS);
            args.remove(EXTRA_FRAGMENT_CLASS);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), className);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), fragment)
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
