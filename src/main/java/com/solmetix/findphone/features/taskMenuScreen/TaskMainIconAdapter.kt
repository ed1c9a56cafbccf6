/*
 * Shows one task icon per task, with the check mark on the first countCompletingTasks positions
 * only. onBindViewHolder turns each position into a completed flag, and the holder maps that flag
 * to the check image's visibility.
 */
package com.solmetix.findphone.features.taskMenuScreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solmetix.findphone.databinding.TaskIconViewBinding

class TaskMainIconAdapter(
    private val countAllTasks: Int,
    private val countCompletingTasks: Int,
) : RecyclerView.Adapter<TaskMainIconAdapter.TaskMainIconViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskMainIconViewHolder {
        val binding =
            TaskIconViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskMainIconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskMainIconViewHolder, position: Int) {
        // Completed tasks fill the leading positions: with 7 tasks and 3 completed, positions 0–2
        // get the check and 3–6 do not.
        holder.bind(position < countCompletingTasks)
    }

    override fun getItemCount(): Int = countAllTasks

    inner class TaskMainIconViewHolder(private val binding: TaskIconViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(isCompleted: Boolean) {
            // INVISIBLE rather than GONE keeps the check's space, so unchecked icons lay out like
            // checked ones.
            binding.checkImageView.visibility = if (isCompleted) View.VISIBLE else View.INVISIBLE
        }
    }
}
