/*
 * Shows the first onboarding screen, with styled text and a continue button that asks the host,
 * through OnBoardingFragmentInteractionListener, to move to the consent step. onAttach requires
 * the host to implement that listener, onDetach and onDestroyView clear it, and
 * continueToGDPRFragment checks it for null before each use. Through IOnBackPressed, Back on this
 * screen closes the app instead of returning anywhere.
 */
package ro.privavel.digi24.moduleFragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.FragmentTag;
import ro.privavel.digi24.R;
import ro.privavel.digi24.utils.IOnBackPressed;

public class OnBoardingFragment extends Fragment implements IOnBackPressed {

    public static final String TAG = FragmentTag.OnBoardingFragment.toString();

    private OnBoardingFragmentInteractionListener mListener;
    private View mView;

    public static OnBoardingFragment newInstance() {
        return new OnBoardingFragment();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Hands this fragment, a newly built one and TAG to replaceFragment, so the new copy
        // inflates and styles its views from scratch.
        Digi24.getInstance().replaceFragment(getFragmentManager(), this, newInstance(), TAG);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_onboarding, container, false);

        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Any exception from loadFragment, such as a missing font asset, is logged and leaves
            // the continue button without a listener.
            loadFragment();
        } catch (Exception e) {
            Log.d("try_catch_ignored", "" + e.getMessage());
        }
    }

    private void loadFragment() {

        // Returns early when detached, since the assets needed for the fonts come from the
        // activity.
        if(getActivity() == null) { return; }
        if(getActivity().getAssets() == null) { return; }

        TextView continue_button = (TextView) mView.findViewById(R.id.continue_button);
        TextView text_onboarding = (TextView) mView.findViewById(R.id.text_onboarding);

        // The button gets the first asset font and the onboarding text gets the second;
        // createFromAsset throws if either file is missing.
        Typeface ogg = Typeface.createFromAsset(getActivity().getAssets(), "font/sourcesanspro_blackitalic.otf");
        Typeface ogg1 = Typeface.createFromAsset(getActivity().getAssets(), "font/zillaslab_bold.otf");

        continue_button.setTypeface(ogg);
        text_onboarding.setTypeface(ogg1);

        continue_button.setOnClickListener(view -> {
            continueToGDPRFragment();
        });

    }

    private void continueToGDPRFragment() {
        // Taps that arrive after onDetach or onDestroyView have cleared mListener do nothing.
        if (mListener != null) {
            mListener.goToGDPRFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onBackPressed() {
        // finish closes the host activity, and System.exit(0) then ends the whole process, so no
        // other screen or back-stack entry is shown.
        getActivity().finish();
        System.exit(0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws a RuntimeException for a host that does not implement the listener, so mListener
        // is set for as long as the fragment is attached.
        if (activity instanceof OnBoardingFragmentInteractionListener) {
            mListener = (OnBoardingFragmentInteractionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnBoardingFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            unbindDrawables(mView.findViewById(R.id.mContainer));
            mView = null;
            // This screen also drops mListener here, so the continue path becomes a no-op once the
            // view is destroyed, even while still attached.
            mListener = null;

            System.gc();
        } catch (Exception e) {
            Log.d("NASOALE_NASOALE","release frag 2");
        }
    }

    /**
     * Depth-first walk that clears every background callback, recurses into children and empties
     * each group except AdapterView, whose removeAllViews throws UnsupportedOperationException.
     */
    private void unbindDrawables(View view) {


        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            if (!(view instanceof AdapterView))
                ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Implemented by the host activity, which performs the move to the consent step.
     */
    public interface OnBoardingFragmentInteractionListener {
        void goToGDPRFragment();
    }
}
