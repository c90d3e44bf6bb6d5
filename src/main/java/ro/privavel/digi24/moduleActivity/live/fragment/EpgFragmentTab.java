/*
 * A fragment that shows one day's programs in a vertical list. newInstance stores the data, the
 * tab order and an outer listener before the fragment is attached. onCreateView finds the list,
 * and onActivityCreated then fills it through an EpgEmisiuniAdapter that uses this fragment as its
 * listener. Each measured row height comes back through onRowsCalculated and is forwarded together
 * with this tab's order.
 */
package ro.privavel.digi24.moduleActivity.live.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.EPGRoot;
import ro.privavel.digi24.moduleActivity.live.adapter.EpgEmisiuniAdapter;
import ro.privavel.digi24.utils.Tools;

public class EpgFragmentTab extends Fragment implements EpgEmisiuniAdapter.EpgEmisiuniAdapterInterface {

    private RecyclerView mList;
    /**
     * Tab index sent back with every height, so the receiver can tell which tab was measured.
     */
    private int mNoOrder = 0;
    private List<EPGRoot.EPGData.EPGDays.EPGPrograms> mData;

    private EpgFragmentTabInterface mListener;
    public interface EpgFragmentTabInterface {
        void onTabHeightCalculated(int size, int order);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_program_tv, container, false);
        mList = view.findViewById(R.id.nList);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mList is already set when the adapter is attached.
        mPopulateLayout();
    }

    private void mPopulateLayout() {
        EpgEmisiuniAdapter adapter = new EpgEmisiuniAdapter(this);
        adapter.setData(mData);

        Tools mTools = new Tools();
        mTools.setListVertical(mList, adapter, 1);
    }

    public static EpgFragmentTab newInstance(List<EPGRoot.EPGData.EPGDays.EPGPrograms> data, int order, EpgFragmentTabInterface interfaceLink) {
        return new EpgFragmentTab().setData(data, order, interfaceLink);
    }

    /**
     * Copies the entries into a new list; data must be non-null, because addAll throws on null.
     */
    private EpgFragmentTab setData(List<EPGRoot.EPGData.EPGDays.EPGPrograms> data, int order, EpgFragmentTabInterface interfaceLink) {
        mNoOrder = order;
        mListener = interfaceLink;
        this.mData = new ArrayList<>();
        this.mData.clear();
        this.mData.addAll(data);

        return this;
    }

    @Override
    public void onRowsCalculated(int size) {
        // With no outer listener, the height is only logged.
        if(mListener != null) {
            mListener.onTabHeightCalculated(size, mNoOrder);
        }
        Log.d("update_height", "new size : " + size);
    }
}
