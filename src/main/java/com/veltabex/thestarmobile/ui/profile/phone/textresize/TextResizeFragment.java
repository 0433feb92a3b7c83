/*
 * Shows the text-size screen: it picks the day or night layout, binds its seekbar and back button,
 * and hands the seekbar and an open Realm to TextZoomHelper. onCreateView opens the binding and
 * the Realm, and onDestroyView releases both. A back click pops the navigation back stack.
 */
package com.veltabex.thestarmobile.ui.profile.phone.textresize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import gooogle.base.BaseFragment;
import gooogle.account.TextZoomHelper;
import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore.ThemePrefs;

import io.realm.Realm;

public class TextResizeFragment
    extends BaseFragment {

    private View rootView;
    private Unbinder unbinder;
    private Realm realm;

    @BindView(R.id.seekbarSlider)
    SeekBar seekbarSlider;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        int layoutId = (ThemePrefs.isNightMode(getContext()) ? R.layout.fragment_text_resize_nightmode
                : R.layout.fragment_text_resize);

        rootView = inflater.inflate(layoutId, container, false);

        // Binding must happen before initSeekbar, because seekbarSlider is null until this call
        // fills it.
        unbinder = ButterKnife.bind(this, rootView);

        getActivity().getWindow().setBackgroundDrawable(null);

        // Each getDefaultInstance call needs a matching close; onDestroyView provides it.
        realm = Realm.getDefaultInstance();

        TextZoomHelper.initSeekbar(getContext(), seekbarSlider, realm);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        realm.close();
    }

    @OnClick(R.id.ibBack)
    public void ocBack(){
        Navigation.findNavController(rootView).popBackStack();
    }
}
