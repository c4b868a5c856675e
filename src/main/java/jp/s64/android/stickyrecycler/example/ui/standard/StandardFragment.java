/*
 * Shows the schedule list. onAttach has Dagger set viewModelFactory. onCreateView builds the
 * RecyclerView with a fresh StandardAdapter under a sticky vertical layout manager. onViewCreated
 * gets StandardViewModel from that factory, observes its schedules for as long as the view lives,
 * then asks it to load. Each list that arrives replaces the adapter's contents completely. The
 * calls must come in this order: the factory has to exist before onViewCreated, and the adapter
 * before the observer can fire.
 */
package jp.s64.android.stickyrecycler.example.ui.standard;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import dagger.android.support.AndroidSupportInjection;
import jp.s64.android.stickyrecycler.StickyVerticalLayoutManager;
import jp.s64.android.stickyrecycler.example.databinding.FragmentStandardBinding;
import jp.s64.android.stickyrecycler.example.model.ScheduleItem;

import org.joda.time.LocalDate;

public final class StandardFragment extends Fragment {

    /**
     * Set by StandardFragmentMembersInjector in onAttach.
     */
    ViewModelProvider.Factory viewModelFactory;

    private StandardAdapter adapter;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentStandardBinding binding = FragmentStandardBinding.inflate(inflater, container, false);
        this.adapter = new StandardAdapter();
        // The layout manager comes first: it learns the adapter through onAdapterChanged.
        binding.recyclerView.setLayoutManager(
                new StickyVerticalLayoutManager<ScheduleItem, LocalDate, StandardAdapter, ScheduleViewHolder>(true));
        binding.recyclerView.setAdapter(this.adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StandardViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(StandardViewModel.class);
        // getViewLifecycleOwner ties the observer to the view. It is removed at onDestroyView, so
        // a recreated view does not collect a second observer on the same view model.
        viewModel.getSchedules().observe(getViewLifecycleOwner(), new Observer<List<ScheduleItem>>() {
            @Override
            public void onChanged(List<ScheduleItem> schedules) {
                // Clearing first stops a second emission from adding to the first.
                // notifyDataSetChanged then rebinds every row, because header positions move along
                // with the items.
                adapter.clearItems();
                adapter.addItems(schedules.toArray(new ScheduleItem[0]));
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.loadSchedules();
    }
}
