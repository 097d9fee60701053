package com.daltadex.teams.ui.calls.incall.annotation.toolbar

import androidx.recyclerview.widget.RecyclerView

import com.daltadex.teams.databinding.AnnotationMenuSeparatorItemBinding

/**
 * A separator row of an annotation menu; it shows only its layout and binds nothing.
 */
class AnnotationSeparatorItemViewHolder(val binding: AnnotationMenuSeparatorItemBinding) : RecyclerView.ViewHolder(binding.root)
