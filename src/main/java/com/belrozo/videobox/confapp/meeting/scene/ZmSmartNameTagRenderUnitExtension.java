/*
 * Overlays a smart name tag label panel on the cover view of a video render unit and keeps it in
 * step with the unit's lifecycle and events. showSmartNameTagOnRender inflates the panel lazily
 * and fills it from ShareUtil.getSmartNameTags for the unit's instance type and user, while
 * removeAllSmartNameTagLabel drops it. mSntPanel and mIsSntSet are the state these paths share.
 * checkStartExtension and the two smart name tag events can create a panel; the other callbacks
 * refresh only a panel that is already set.
 */
package com.belrozo.videobox.confapp.meeting.scene;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserSmartNameTag;

import java.util.HashMap;

import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.DimensionUtils;
import us.zoom.proguard.RenderUnitExtension;
import us.zoom.proguard.ShareUtil;
import us.zoom.proguard.SntModeChangeEvent;
import us.zoom.proguard.VideoStatusEvent;
import us.zoom.proguard.ZmLog;
import us.zoom.proguard.ZmVideoRenderUnit;
import us.zoom.videomeetings.R;

public class ZmSmartNameTagRenderUnitExtension extends RenderUnitExtension {
    private static final String TAG = "ZmSmartNameTagRenderUnitExtension";

    // 智能标签图标外的边距
    public static final int LABEL_MARGIN_PX = DimensionUtils
            .dpToPx(VideoBoxApplication.getNonNullInstance(), 2);

    /**
     * Lazily inflated label panel; it is null before the first show and again after removal.
     */
    private ZmSNTLabelViewGroup mSntPanel;
    /**
     * Becomes true once the panel is attached to the cover and is cleared only together with
     * mSntPanel. Most callbacks require it before they refresh.
     */
    private boolean mIsSntSet;

    public ZmSmartNameTagRenderUnitExtension() {
        super(10, new ZmDefaultExtensionParamProvider());
    }

    /**
     * Does nothing when no tags come back for this instance and user, or when no panel exists.
     * Otherwise it hands the tag map and the unit's area to the panel so the panel can place its
     * labels. Its only caller checks that the host unit is non-null before calling.
     */
    private void configureSntPanel(int instType, long userId) {
        HashMap<Integer, CmmUserSmartNameTag> sntLabelList =
                ShareUtil.getSmartNameTags(instType, userId);
        if (sntLabelList != null && mSntPanel != null) {
            mSntPanel.updateSNTLabels(sntLabelList, getHostUnit().getRenderUnitArea());
        }
    }

    private ZmVideoRenderUnit getHostUnit() {
        // Returns null when the host is not a video render unit, which callers treat as nothing to
        // show.
        return mHostUnit instanceof ZmVideoRenderUnit ? (ZmVideoRenderUnit) mHostUnit : null;
    }

    private void removeAllSmartNameTagLabel() {
        ViewGroup panelCover = getUnitCover();
        // Without a cover the panel is neither removed nor reset, so mIsSntSet keeps its value.
        if (panelCover == null) {
            return;
        }
        if (mSntPanel != null) {
            panelCover.removeView(mSntPanel);
            // Clearing both fields makes the next show inflate and add a fresh panel. Until then,
            // the gated callbacks do nothing.
            mSntPanel = null;
            mIsSntSet = false;
        }
    }

    private void showSmartNameTagOnRender() {
        ViewGroup panelCover = getUnitCover();
        ZmVideoRenderUnit videoUnit = getHostUnit();
        // This check comes first, so when the extension is not allowed an existing panel is left
        // untouched rather than removed.
        if (!allowShowExtension()) {
            return;
        }
        // When the count image is wanted, the labels give way to it and the panel is dropped.
        if (isNeedShowSmartNameTagCountImage()) {
            removeAllSmartNameTagLabel();
            return;
        }
        if (panelCover == null || videoUnit == null) {
            return;
        }
        boolean isNewPanel = false;
        if (mSntPanel == null) {
            View panelView = View.inflate(VideoBoxApplication.getNonNullInstance(),
                    R.layout.zm_layout_video_unit_smart_name_tag, null);
            mSntPanel = (ZmSNTLabelViewGroup) panelView;
            isNewPanel = true;
        }
        if (mSntPanel == null) {
            return;
        }
        // config panel layout
        configureSntPanel(videoUnit.getConfInstType(), videoUnit.getUserId());
        // observe size, help panel refresh label pos
        observeExtensionSize(mSntPanel);
        // detach the panel while it is not marked as set
        if (!mIsSntSet) {
            // A panel inflated above is not yet a child, and removing a view that is not a child
            // does nothing, so the new panel is added below. A panel that is already set stays
            // attached.
            panelCover.removeView(mSntPanel);
        }
        // add view
        int height = videoUnit.getRenderUnitArea().getHeight();
        // The area size is applied only to a new panel's layout params. An existing panel keeps
        // its first size and sees later sizes only through the area passed to updateSNTLabels. For
        // example, a new panel in a 640 by 360 unit is added with 640 by 360 params.
        int width = videoUnit.getRenderUnitArea().getWidth();
        if (isNewPanel) {
            FrameLayout.LayoutParams panelParam = new FrameLayout.LayoutParams(width, height);
            panelCover.addView(mSntPanel, panelParam);
        }
        // mark panel as set
        mIsSntSet = true;
    }

    @Override
    public void checkStartExtension() {
        super.checkStartExtension();
        // Runs the show without a gate, so this is one of the paths that can create the panel.
        showSmartNameTagOnRender();
    }

    @Override
    public void checkStopExtension() {
        super.checkStopExtension();
        removeAllSmartNameTagLabel();
    }

    @Override
    public void checkUpdateExtension() {
        super.checkUpdateExtension();
        // Refreshes only a panel that is already set; this callback and the matching ones below
        // never create one.
        if (mSntPanel != null && mIsSntSet) {
            showSmartNameTagOnRender();
        }
    }

    @Override
    public void onActiveVideoChanged() {
        super.onActiveVideoChanged();
        if (mSntPanel != null && mIsSntSet) {
            showSmartNameTagOnRender();
        }
    }

    @Override
    public void onHostUnitPositionChanged(int l, int t, int r, int b) {
        super.onHostUnitPositionChanged(l, t, r, b);
        if (mSntPanel != null && mIsSntSet) {
            showSmartNameTagOnRender();
        }
    }

    @Override
    public void onHostUnitSizeChanged(int w, int h, int oldW, int oldH) {
        super.onHostUnitSizeChanged(w, h, oldW, oldH);
        // Removing here nulls mSntPanel, so the refresh check that follows fails and no panel is
        // rebuilt on this call.
        if (isNeedShowSmartNameTagCountImage()) {
            removeAllSmartNameTagLabel();
        }
        if (mSntPanel != null && mIsSntSet) {
            showSmartNameTagOnRender();
        }
    }

    @Override
    public void onMySizeChanged(int w, int h, int oldW, int oldH) {
        super.onMySizeChanged(w, h, oldW, oldH);
        if (mSntPanel != null && mIsSntSet) {
            showSmartNameTagOnRender();
        }
    }

    @Override
    public void onSmartNameTagModeChanged(SntModeChangeEvent event) {
        ZmVideoRenderUnit videoUnit = getHostUnit();
        // A stopped unit, or a user id or instance type of 0, leaves no user to match the event
        // against.
        if (videoUnit == null || !videoUnit.isInRunning()
                || videoUnit.getUserId() == 0 || videoUnit.getConfInstType() == 0) {
            return;
        }
        long selfUserId = videoUnit.getUserId();
        int currentSelfInst = videoUnit.getConfInstType();
        CmmUser userById = ConfContextManager.getInstance()
                .getConfInst(currentSelfInst).getUserById(selfUserId);
        // The event is ignored if the user is not found in the conference instance.
        if (userById == null) {
            return;
        }
        boolean isMultiStreamUser = userById.isMultiStreamUser();
        // Refreshes only when the user is not multi-stream and is the user the event names. Unlike
        // the gated callbacks, this path may create the panel.
        if (!isMultiStreamUser && ShareUtil.isSameUser(videoUnit.getConfInstType(),
                videoUnit.getUserId(), event.getConfInstType(), event.getUserId())) {
            ZmLog.e(TAG, "onSmartNameTagModeChanged in sntRender");
            showSmartNameTagOnRender();
        }
    }

    @Override
    public void onSmartNameTagPositionChanged(SntModeChangeEvent event) {
        ZmVideoRenderUnit videoUnit = getHostUnit();
        if (videoUnit == null || !videoUnit.isInRunning()
                || videoUnit.getUserId() == 0 || videoUnit.getConfInstType() == 0) {
            return;
        }
        long selfUserId = videoUnit.getUserId();
        int currentSelfInst = videoUnit.getConfInstType();
        CmmUser userById = ConfContextManager.getInstance()
                .getConfInst(currentSelfInst).getUserById(selfUserId);
        // As in the mode change handler, a missing user means the event is ignored.
        if (userById == null) {
            return;
        }
        boolean isMultiStreamUser = userById.isMultiStreamUser();
        // This line logs before the same-user check, so it appears for every event whose user is
        // found, whether the users match or not.
        ZmLog.e(TAG, "onSmartNameTagPositionChanged2 in sntRender");
        if (!isMultiStreamUser && ShareUtil.isSameUser(videoUnit.getConfInstType(),
                videoUnit.getUserId(), event.getConfInstType(), event.getUserId())) {
            ZmLog.e(TAG, "onSmartNameTagPositionChanged in sntRender");
            showSmartNameTagOnRender();
        }
    }

    @Override
    public void onVideoStatusChanged(VideoStatusEvent event) {
        super.onVideoStatusChanged(event);
        if (mSntPanel != null && mIsSntSet) {
            showSmartNameTagOnRender();
        }
    }
}
