/*
 * Offers six layout buttons for a multi-screen activity. A click maps the button to a FlowLayout
 * layout id and a pane count, then passes both to the host's setScreenUI. Focus changes tint and
 * scale the buttons, and the last focused view is kept so it can be shrunk back when focus leaves.
 * The fragment must sit in a MultiScreenActivity: onCreate casts the host, and onCreateView then
 * reads that host's fragment manager and connection model. onKeyDown returns false for every key.
 */
package brinenia.tv.videoplayer.ui.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.epic.tv.player.R;

import brinenia.tv.videoplayer.common.CustomInterface;
import brinenia.tv.videoplayer.ui.activities.MultiScreenActivity;
import brinenia.tv.videoplayer.ui.models.ConnectionInfoModel;
import brinenia.tv.videoplayer.utils.FocusAnimation;
import brinenia.tv.videoplayer.views.FlowLayout;

public class MultiscreenlistFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener {
    private static final String TAG = "SettingFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final float UNFOCUSED_FLOAT = 1;
    private static final float FOCUSED_FLOAT = 1.16f;
    private  MultiScreenActivity mContext;
    private String mParam1;
    private String mParam2;
    /**
     * Static, so it is shared by every instance; each newInstance call overwrites it, and it is
     * not saved in the arguments bundle as the two strings are.
     */
    public static CustomInterface.Headerimglistner headerimglistner;
    private ImageView btn_type_1, btn_type_2, btn_type_3, btn_type_4, btn_type_5, btn_type_6;
    /**
     * Starts at zero and goes up by one on each addScreen call.
     */
    private int screen_id = 0;

    private View last_big_screen_view;
    private View previous_focused_view;
    private FlowLayout flowLayout;
    private ConnectionInfoModel connectionInfoModel;
    private FragmentManager manager;
    public MultiscreenlistFragment() {
    }

    /**
     * The strings go into the arguments bundle so they can be read back in onCreate; the listener
     * goes only into the static field.
     */
    public static MultiscreenlistFragment newInstance(String param1, String param2, CustomInterface.Headerimglistner headerimglistner1) {
        MultiscreenlistFragment fragment = new MultiscreenlistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        headerimglistner = headerimglistner1;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host activity is not a MultiScreenActivity; later
        // methods use mContext without a null check.
        mContext= (MultiScreenActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_multiscreenlist, container, false);
        // Relies on mContext having been set in onCreate, which runs before onCreateView.
        manager = mContext.getSupportFragmentManager();
        connectionInfoModel = mContext.connectionInfoModel;
        bindViews(view);
        return view;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onClick(View v) {
        // If the clicked id matches no case, both stay 0 and setScreenUI still receives 0 and 0.
        int currentScreenId = 0;
        int currentScreenType = 0;
        // The pane count alone does not identify a layout. For example, type_2 and type_3 both
        // send 4 but different FlowLayout ids (SCREEN_OF_4 and SCREEN_OF_4_1). Likewise type_4 and
        // type_5 both send 3.
        switch (v.getId()){
            case R.id.type_1:
                currentScreenId = FlowLayout.SCREEN_OF_2;
                currentScreenType = 2;
                break;
            case R.id.type_2:
                currentScreenId = FlowLayout.SCREEN_OF_4;
                currentScreenType = 4;
                break;
            case R.id.type_3:
                currentScreenId = FlowLayout.SCREEN_OF_4_1 ;
                currentScreenType = 4;
                break;
            case R.id.type_4:
                currentScreenId = FlowLayout.SCREEN_OF_3_COLUMN;
                currentScreenType = 3;
                break;
            case R.id.type_5:
                currentScreenId = FlowLayout.SCREEN_OF_3_HORIZONTAL;
                currentScreenType = 3;
                break;
            case R.id.type_6:
                currentScreenId  = FlowLayout.SCREEN_OF_6;
                currentScreenType = 6;
                break;
        }
        mContext.setScreenUI(currentScreenType, currentScreenId);
    }

    private void addScreen() {
        screen_id++;
    }

    private void bindViews(@NonNull View view) {

        btn_type_1 = view.findViewById(R.id.type_1);
        btn_type_2 = view.findViewById(R.id.type_2);
        btn_type_3 = view.findViewById(R.id.type_3);
        btn_type_4 = view.findViewById(R.id.type_4);
        btn_type_5 = view.findViewById(R.id.type_5);
        btn_type_6 = view.findViewById(R.id.type_6);

        // Every button sends its focus events to onFocusChanges; the fragment's own onFocusChange
        // is empty and is not registered here.
        btn_type_1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChanges(v, hasFocus);
            }
        });
        btn_type_2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChanges(v, hasFocus);
            }
        });
        btn_type_3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChanges(v, hasFocus);
            }
        });
        btn_type_4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChanges(v, hasFocus);
            }
        });
        btn_type_5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChanges(v, hasFocus);
            }
        });
        btn_type_6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChanges(v, hasFocus);
            }
        });
        // Every button uses this fragment as its click listener, and onClick tells them apart by
        // view id.
        btn_type_6.setOnClickListener(this);
        btn_type_1.setOnClickListener(this);
        btn_type_2.setOnClickListener(this);
        btn_type_3.setOnClickListener(this);
        btn_type_4.setOnClickListener(this);
        btn_type_5.setOnClickListener(this);
        // Gives the D-pad a starting point on the first layout button when the view is built.
        btn_type_1.requestFocus();

    }
    /**
     * The cast to ImageView holds because this is only registered on the six ImageView buttons.
     */
    private void onFocusChanges(View v, boolean hasFocus){
        if (hasFocus) {
            ((ImageView) v).setColorFilter(ContextCompat.getColor(mContext, R.color.splash_focus_color));
            // Stops any running animation on the view before the new scale animation starts.
            v.clearAnimation();
            // The view is stored before scaling, so the X and Y scales apply to the same view. The
            // stored view is the one shrunk back when focus later leaves.
            previous_focused_view = v;
            FocusAnimation.scaleXAnim(v, FOCUSED_FLOAT);
            FocusAnimation.scaleYAnim(previous_focused_view, FOCUSED_FLOAT);
        } else {
            ((ImageView) v).setColorFilter(ContextCompat.getColor(mContext, com.tornero.app.R.color.white));
            v.clearAnimation();
            // Shrinks the last focused view back to its normal scale of 1 and clears its selected
            // state. The null check covers the case where no button has gained focus yet.
            if (previous_focused_view != null) {
                FocusAnimation.scaleXAnim(previous_focused_view, UNFOCUSED_FLOAT);
                FocusAnimation.scaleYAnim(previous_focused_view, UNFOCUSED_FLOAT);
                previous_focused_view.setSelected(false);
            }
        }
    }

    /**
     * Only ACTION_DOWN events are handled; any other action falls through and returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    return onKeyUp();
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return onKeydownfun();
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return onkeyLeft();
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return onkeyright();
            }
        }
        return false;
    }

    /**
     * Returns false, so the key is not consumed and other handlers can still act on it.
     */
    private boolean onkeyright() {
        return false;
    }

    /**
     * Returns false, so the key is not consumed.
     */
    private boolean onkeyLeft() {
        return false;
    }

    /**
     * Returns false, so the key is not consumed.
     */
    private boolean onKeydownfun() {
        return false;
    }

    /**
     * Returns false, so the key is not consumed.
     */
    private boolean onKeyUp() {
        return false;
    }
}
