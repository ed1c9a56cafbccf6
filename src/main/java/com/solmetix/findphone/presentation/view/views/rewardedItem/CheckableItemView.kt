/*
 * Implements a selectable row whose title and settings come from XML attributes, inflates
 * view_item, and lets clicks flip a checked flag that changes the title typeface. A click handler
 * exists only while setOnStateChangeListener holds a non-null listener. Each click goes through
 * changeState, which reports the resulting state to the plain, binding and group listeners in that
 * order. Of setChecked and forceState, only forceState notifies listeners.
 */
package com.solmetix.findphone.presentation.view.views.rewardedItem

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solmetix.findphone.R
import com.solmetix.findphone.presentation.view.views.OnStateChangeListener
import com.solmetix.findphone.presentation.view.views.StateView

open class CheckableItemView(context: Context, attrsSet: AttributeSet) : LinearLayout(context, attrsSet), StateView {

    /**
     * getItemId returns this value, and a group compares views by it, not by view identity.
     */
    internal var id: Long = 0
    private var state: Boolean = false
    /**
     * When false, a click can check the item but can never uncheck it.
     */
    private var uncheckEnabled: Boolean = true
    private var title: String? = null;
    private var isMenuItem = false;
    private var listener: OnStateChangeListener? = null;
    private var bindingListener: OnStateChangeListener? = null;
    private var groupListener: OnStateChangeListener? = null;
    private val TAG: String = this.javaClass.simpleName;

    private lateinit var titleTV: TextView;

    /**
     * The order matters: loadAttrs sets title, initializeView assigns titleTV, and only then can
     * doLayout write the title into it.
     */
    init {
        loadAttrs(attrsSet)
        initializeView();
        doLayout()
    }

    private fun loadAttrs(attrsSet: AttributeSet) {
        val arr: TypedArray =
            context.theme.obtainStyledAttributes(attrsSet, R.styleable.CheckableItemView, 0, 0)
        title = arr.getString(R.styleable.CheckableItemView_itemTitle)
        id = arr.getInt(R.styleable.CheckableItemView_itemId, 0).toLong()
        uncheckEnabled = arr.getBoolean(R.styleable.CheckableItemView_uncheckEnabled, true)
        isMenuItem = arr.getBoolean(R.styleable.CheckableItemView_isMenuItem, false);
        arr.recycle()
    }

    private fun initializeView() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_item, this);
        titleTV = findViewById(R.id.title);
    }

    private fun changeState(newState: Boolean, isForce: Boolean = false) {
        // The state changes only when forced, when unchecking is allowed, or when the new state is
        // checked. For example, with uncheckEnabled false and state true, a click asks for false,
        // nothing changes, and the listeners still receive true.
        if (isForce || uncheckEnabled || newState) {
            state = newState;
            applyState();
        }
        listener?.onStateChanged(this, state)
        bindingListener?.onStateChanged(this, state)
        groupListener?.onStateChanged(this, state)
    }

    private fun applyState() {
        // Menu items keep their layout styling. Other rows use the same color in both states and
        // differ only in typeface: regular when checked and light when not.
        if (!isMenuItem) {
            var typeface: Typeface
            if (state) {
                titleTV.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_text_color
                    )
                )
                typeface = Typeface.create("sans-serif", Typeface.NORMAL);
            } else {
                titleTV.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_text_color
                    )
                )
                typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
            }
            titleTV.typeface = typeface
        }
    }

    private fun doLayout() {
        titleTV.text = title;
    }

    override fun getItemId(): Long {
        return id;
    }

    override fun getViewId(): Int {
        return getId();
    }

    override fun forceState(isChecked: Boolean) {
        changeState(isChecked, true)
    }

    override fun getChecked(): Boolean {
        return state;
    }

    /**
     * This sets and restyles the state without calling changeState, so no listener hears about it,
     * including the group.
     */
    override fun setChecked(isChecked: Boolean) {
        state = isChecked
        applyState()
    }

    internal fun setTitle(title: String) {
        this.title = title;
        titleTV.text = title;
    }

    open fun setOnStateChangeListener(onStateChangedListener: OnStateChangeListener?) {
        this.listener = onStateChangedListener;
        // Removing the listener also removes the click handler, so the row stops toggling on
        // click.
        if (onStateChangedListener == null) {
            this.setOnClickListener(null);
        } else {
            this.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View) {
                    changeState(!state, false)
                }
            })
        }
    }

    fun setBindingListener(listener: OnStateChangeListener) {
        this.bindingListener = listener;
    }

    override fun setGroupListener(listener: OnStateChangeListener) {
        this.groupListener = listener;
    }

    internal open fun isCheckedTheSame(state: Boolean): Boolean {
        return getChecked() == state;
    }

}
