/*
 * Lists onboarding document categories. Each row shows the category title with a percentage, a
 * progress bar and a nested list of its courses, served by an OnBoardingMetaMapCoursesAdapter that
 * gets the same course listener. Tapping the row header flips the category's collapse flag:
 * collapsed shows only courses that are neither danger, locked nor completed, and expanded shows
 * all of them. The arrow icon points down when collapsed and up when expanded. The nested adapter
 * is built with the full course list at bind time, so the filter takes effect only after a tap.
 */
package com.obvivio.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.driver.R;
import com.obvivio.driver.models.datamodels.OnBoardingDocumentCategory;
import com.obvivio.driver.models.datamodels.OnBoardingDocumentCourse;

import java.util.ArrayList;

public class OnBoardingMetaMapCategoryAdapter extends RecyclerView.Adapter<OnBoardingMetaMapCategoryAdapter.ViewHolder> {

    private final Context mContext;

    /**
     * Passed unchanged to every nested courses adapter, so course events from all categories reach
     * this one listener.
     */
    private final OnBoardingMetaMapCoursesAdapter.DocumentCourseListener listener;

    private final ArrayList<OnBoardingDocumentCategory> items;

    public OnBoardingMetaMapCategoryAdapter(Context context, ArrayList<OnBoardingDocumentCategory> items, OnBoardingMetaMapCoursesAdapter.DocumentCourseListener listener) {
        mContext = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_on_boarding_document_group_driver, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OnBoardingDocumentCategory item = items.get(position);

        // The (int) cast drops any fraction, so a progress of 66.7 shows as "Title 66%" and sets
        // the bar to 66.
        holder.onBoardingDocumentCategory.setText(item.getTitle() + " " + (int) item.getProgress() + "%");

        holder.onBoardingProgress.setProgress((int) item.getProgress());

        // A fresh nested adapter and layout manager are attached on every bind, so a recycled row
        // never keeps another category's courses.
        OnBoardingMetaMapCoursesAdapter adapter = new OnBoardingMetaMapCoursesAdapter(mContext, item.getCourses(), listener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        holder.onBoardingDocuments.setLayoutManager(linearLayoutManager);
        holder.onBoardingDocuments.setHasFixedSize(true);
        holder.onBoardingDocuments.setAdapter(adapter);

        holder.onBoardingImgCollapse.setImageResource(item.isCollapse() ? R.drawable.ic_on_boarding_document_arrow_down_driver : R.drawable.ic_on_boarding_document_arrow_up_driver);

        holder.onBoardingContent.setOnClickListener(view -> {
            item.setCollapse(!item.isCollapse());
            // Writes the same object back at the position captured at bind time; the arrow update
            // below reads its state from the list.
            items.set(position, item);
            ArrayList<OnBoardingDocumentCourse> courses;

            if(item.isCollapse()){
                // collapsed: only courses that are still pending
                courses = new ArrayList<>();
                for(OnBoardingDocumentCourse course : item.getCourses()){
                    if(!course.isDanger() && !course.isLocked() && !course.isCompleted() ){
                        courses.add(course);
                    }
                }
            } else {
                courses = item.getCourses();
            }
            // Hands the chosen list to the nested adapter that was created in this bind and
            // captured by the lambda.
            adapter.updateItems(courses);
            holder.onBoardingImgCollapse.setImageResource(items.get(position).isCollapse() ? R.drawable.ic_on_boarding_document_arrow_down_driver : R.drawable.ic_on_boarding_document_arrow_up_driver);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected static class ViewHolder  extends RecyclerView.ViewHolder {

        TextView onBoardingDocumentCategory;
        ProgressBar onBoardingProgress;
        RecyclerView onBoardingDocuments;
        AppCompatImageView onBoardingImgCollapse;
        LinearLayoutCompat onBoardingContent;


        public ViewHolder(View itemView) {
            super(itemView);

            onBoardingDocumentCategory = itemView.findViewById(R.id.onBoardingDocumentCategory);
            onBoardingProgress = itemView.findViewById(R.id.onBoardingProgress);
            onBoardingDocuments = itemView.findViewById(R.id.onBoardingDocuments);
            onBoardingImgCollapse = itemView.findViewById(R.id.onBoardingImgCollapse);
            onBoardingContent = itemView.findViewById(R.id.onBoardingContent);
        }
    }
}
