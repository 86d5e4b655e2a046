package com.belrozo.videobox.mainboard.module

import com.belrozo.videobox.mainboard.IMainBoard
import us.zoom.core.model.ZmMainboardType
import us.zoom.proguard.MainBoard

/**
 * Each call wraps the given board and its type in a new MainBoard.
 */
object ZmMainBoardFactory {
    @JvmStatic
    fun createMainBoard(zmMainboardType: ZmMainboardType, mainBoard: IMainBoard): MainBoard = MainBoard(zmMainboardType, mainBoard)
}
