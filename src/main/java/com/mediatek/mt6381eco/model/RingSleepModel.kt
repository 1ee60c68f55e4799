package com.mediatek.mt6381eco.model

/**
 * 保存睡眠数据的对象
 * @param arraySleepQuality 睡眠质量数组，每个元素是一个睡眠单元的类型
 * @param startTime_SleepData 睡眠的开始时间
 * @param sleepUnitLength 睡眠单元的长度
 */
data class RingSleepModel(
    var arraySleepQuality:List<Int> = listOf(),
    var startTime_SleepData:String = "",
    var totalSleepTime:Int = 0,
    var sleepUnitLength:Int = 0
)
{

    /**
     * 统计深度睡眠（类型 1）的个数
     */
    fun getDeepSleepMinutes():Int{

        // Counts array entries, not minutes: sleepUnitLength is not applied here.
        val count = arraySleepQuality.count { v: Int -> v == 1 }
        return count
    }
    /**
     * 统计浅睡眠（类型 2）的个数
     */
    fun getLightSleepMinutes():Int{

        val count = arraySleepQuality.count { v: Int -> v == 2 }
        return count
    }

    /**
     * 统计REM睡眠（类型 3）的个数
     */
    fun getRemSleepMinutes():Int{

        val count = arraySleepQuality.count { v: Int -> v == 3 }
        return count
    }

    /**
     * 统计小睡（类型 5）的个数
     */
    fun getNapSleepMinutes():Int{

        val count = arraySleepQuality.count { v: Int -> v == 5 }
        return count
    }

    /**
     * 计算清醒部分的时间，总时间 减去 深睡 浅睡 REM 小睡 剩余的就是清醒
     */
    fun getAwakeSleepMinutes():Int{

        //Awake清醒部分的时间 = 总共的时间 - （DEEP + LIGHT + REM + NAP）
        val count = totalSleepTime - (getDeepSleepMinutes() + getLightSleepMinutes() + getRemSleepMinutes() + getNapSleepMinutes())
        // Entries of any other type land in this remainder. For example, 480 - (100 + 200 + 80 +
        // 0) = 100. Nothing clamps the result, so it can go negative.
        return count
    }

}
