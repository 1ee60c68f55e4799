package com.mediatek.mt6381eco.model.device

/**
 * 运动上传成功
 */
class SportUploadSuccess(var sportType: Int)
