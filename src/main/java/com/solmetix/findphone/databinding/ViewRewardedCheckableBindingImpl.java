/*
 * Keeps a CheckableRewardedItemView in step with a RewardedCheckableItemViewModel in both
 * directions. setObj stores the model and subscribes to it, and onChangeObj turns each model
 * property change into a bit in mDirtyFlags. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values into the view. Two inverse listeners carry
 * checked and unlocked changes from the view back into the model. Two small forwarder classes pass
 * the view's click and reward-close events to the model. Bit 0x1 means the model itself was
 * replaced and 0x20 means a full rebind, so either one refreshes every property.
 */
package com.solmetix.findphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemViewModel;
import com.solmetix.findphone.presentation.view.views.ClickedCallback;
import com.solmetix.findphone.presentation.view.views.RewardCloseCallback;
import com.solmetix.findphone.presentation.view.views.rewardedItem.Binding;
import com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableRewardedItemView;
import com.solmetix.findphone.presentation.view.views.rewardedItem.CheckedItemBinderKt;

public class ViewRewardedCheckableBindingImpl extends ViewRewardedCheckableBinding {

    /**
     * Both stay null, which tells mapBindings there are no included layouts and no extra views
     * with ids to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private ClickedCallbackImpl mObjOnClickComSolmetixFindphonePresentationViewViewsClickedCallback;
    private RewardCloseCallbackImpl mObjOnCloseComSolmetixFindphonePresentationViewViewsRewardCloseCallback;
    /**
     * Runs when the view reports a change to its checked state. It reads the state back from item
     * and writes it into the current model; with no model bound, the change is dropped.
     */
    private InverseBindingListener itemCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of obj.getChecked()
            //         is obj.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = Binding.getItemChecked(item);
            // obj
            RewardedCheckableItemViewModel obj = mObj;
            // obj != null
            boolean objJavaLangObjectNull = (obj) != (null);
            if (objJavaLangObjectNull) {
                obj.setChecked(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip as the checked listener, but for the unlocked state; it also does nothing
     * while mObj is null.
     */
    private InverseBindingListener itemUnlockedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of obj.getUnlocked()
            //         is obj.setUnlocked((boolean) callbackArg_0)
            boolean callbackArg_0 = Binding.getUnlocked(item);
            // obj
            RewardedCheckableItemViewModel obj = mObj;
            // obj != null
            boolean objJavaLangObjectNull = (obj) != (null);
            if (objJavaLangObjectNull) {
                obj.setUnlocked(callbackArg_0);
            }
        }
    };

    /**
     * One bit per pending update: 0x1 model replaced, 0x2 checked, 0x4 unlocked, 0x8 id, 0x10
     * title, 0x20 full rebind. Starting at -1 marks everything pending until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ViewRewardedCheckableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Expects exactly two bound views: index 0 is the root LinearLayout and index 1 is the
        // item view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRewardedCheckableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed field slot, slot 0, which setObj fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (CheckableRewardedItemView) bindings[1]
            );
        this.item.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which is also the pass that attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x20 is part of every mask in
                // executeBindings and so refreshes every property on its own.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 4 is accepted; any other id returns false, so the caller knows the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 4: obj
        if (4 == variableId) {
            setObj((RewardedCheckableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(RewardedCheckableItemViewModel Obj) {
        // Moves observation to this model under local field id 0, so its later property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 forces every property to be read again from the new model. If the model is
            // null, the view is instead reset to false, 0 and null callbacks and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id is ignored and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeObj((RewardedCheckableItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the field ids it tracks, which asks for a rebind. Field id 0 means
     * every property changed and maps to the same 0x1 bit as a new model.
     */
    private boolean onChangeObj(RewardedCheckableItemViewModel Obj, int fieldId) {
        // 0: all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 1: checked
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 6: unlocked
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 2: id
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 5: title
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so changes that arrive while
        // binding runs are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // obj.id
        int objId = 0;
        // obj
        RewardedCheckableItemViewModel obj = mObj;
        // obj::onClose
        RewardCloseCallback itemSetRewardCloseCallback = null;
        // obj.title
        String objTitle = null;
        // obj::onClick
        ClickedCallback itemSetClickCallback = null;
        // obj.checked
        boolean objChecked = false;
        // obj.unlocked
        boolean objUnlocked = false;
        // obj != null
        boolean objJavaLangObjectNull = false;

        // 0x3f covers all six bits, so the null check runs whenever there is anything to bind.
        if ((dirtyFlags & 0x3fL) != 0) {
                // obj != null
                objJavaLangObjectNull = (obj) != (null);
        }
        // Each mask is the property's own bit plus 0x1 and 0x20. For example, a title change sets
        // 0x10: 0x10 & 0x31 is nonzero, so the title is read and pushed, while 0x10 & 0x29 is
        // zero, so id is left alone.
        if ((dirtyFlags & 0x29L) != 0) {
                if (objJavaLangObjectNull) {
                    // read obj.id
                    objId = obj.getId();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (objJavaLangObjectNull) {
                    // read obj.title
                    objTitle = obj.getTitle();
                }
        }
        // The two forwarder objects are created once and reused; setValue only retargets them at
        // the current model. With a null model, both locals stay null and the view is handed null
        // callbacks.
        if ((dirtyFlags & 0x21L) != 0) {
                if (objJavaLangObjectNull) {
                    // read obj::onClose
                    if (mObjOnCloseComSolmetixFindphonePresentationViewViewsRewardCloseCallback == null) {
                        mObjOnCloseComSolmetixFindphonePresentationViewViewsRewardCloseCallback = new RewardCloseCallbackImpl();
                    }
                    itemSetRewardCloseCallback = mObjOnCloseComSolmetixFindphonePresentationViewViewsRewardCloseCallback.setValue(obj);
                    // read obj::onClick
                    if (mObjOnClickComSolmetixFindphonePresentationViewViewsClickedCallback == null) {
                        mObjOnClickComSolmetixFindphonePresentationViewViewsClickedCallback = new ClickedCallbackImpl();
                    }
                    itemSetClickCallback = mObjOnClickComSolmetixFindphonePresentationViewViewsClickedCallback.setValue(obj);
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
                if (objJavaLangObjectNull) {
                    // read obj.checked
                    objChecked = obj.getChecked();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (objJavaLangObjectNull) {
                    // read obj.unlocked
                    objUnlocked = obj.getUnlocked();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            Binding.setItemChecked(this.item, objChecked);
        }
        // Runs only on a full rebind (bit 0x20), not on every property change, so the inverse
        // listeners are not reattached each time.
        if ((dirtyFlags & 0x20L) != 0) {
            CheckedItemBinderKt.setCheckedListener(this.item, itemCheckedAttrChanged);
            Binding.setUnlockedListener(this.item, itemUnlockedAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            Binding.setUnlocked(this.item, objUnlocked);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.item.setClickCallback(itemSetClickCallback);
            this.item.setRewardCloseCallback(itemSetRewardCloseCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            Binding.setId(this.item, objId);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            Binding.setTitle(this.item, objTitle);
        }
    }
    // Listener Stub Implementations
    public static class ClickedCallbackImpl implements ClickedCallback  {
        /**
         * The model that calls are forwarded to. It is replaced on each rebind that carries bit
         * 0x1 or 0x20 while a model is bound.
         */
        private RewardedCheckableItemViewModel value;
        /**
         * Returns null for a null model, so the caller gets no callback instead of one pointing at
         * nothing.
         */
        public ClickedCallbackImpl setValue(RewardedCheckableItemViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onItemClicked(RewardedAdCallback callback) {
            // Passes the view's reward callback straight to the model's onClick.
            value.onClick(callback);
        }
    }
    public static class RewardCloseCallbackImpl implements RewardCloseCallback  {
        /**
         * The model that receives close events, retargeted on the same rebinds as the click
         * forwarder.
         */
        private RewardedCheckableItemViewModel value;
        public RewardCloseCallbackImpl setValue(RewardedCheckableItemViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onRewardClosed() {
            // Forwards the view's reward-closed event to the model's onClose.
            value.onClose();
        }
    }
}
