package com.belrozo.videobox.conference.ui.fragment.selector.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.conference.ui.fragment.selector.datasource.ShareViewerSelectorDatasource
import us.zoom.proguard.ShareViewerSelectorRepository
import us.zoom.proguard.ShareViewerSelectorUseCase
import us.zoom.proguard.ShareViewerSelectorViewModel

/**
 * @brief
 * 用于将主持人布局共闲源的选择器的组装数据源，组装仓库，组装业务编排，连接 ViewModel 与 View
 */
class ShareViewerSelectorViewModelFactor(attachedActivity: FragmentActivity) : ViewModelProvider.Factory {

    //数据源层
    private val shareViewerSelectorDatasource by lazy(LazyThreadSafetyMode.NONE) { ShareViewerSelectorDatasource(attachedActivity) }
    //仓库层
    private val shareViewerSelectorRepository by lazy(LazyThreadSafetyMode.NONE) { ShareViewerSelectorRepository(shareViewerSelectorDatasource) }
    //业务编排层
    private val shareViewerSelectorUseCase by lazy(LazyThreadSafetyMode.NONE) { ShareViewerSelectorUseCase(shareViewerSelectorRepository) }

    /**
     * @brief
     * 获取新的ViewModel
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T  = ShareViewerSelectorViewModel(shareViewerSelectorUseCase) as T

}
