/*
 * Passes one HomeExposure to the view model's httpService.dealEventShow and returns its result.
 */
package app.data.local

import com.drareto.valsania.room.HomeExposure
import com.drareto.valsania.room.RoomViewModel

suspend fun sendExposureRate(
    viewModel: RoomViewModel, exposure: HomeExposure
) = viewModel.httpService.dealEventShow(exposure)
