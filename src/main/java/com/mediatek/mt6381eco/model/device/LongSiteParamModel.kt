/*
 * An interval, an interval-week string, and morning and afternoon hour and minute windows,
 * defaulting to 9:01–12:30 and 14:01–18:30.
 */
package com.mediatek.mt6381eco.model.device

class LongSiteParamModel {

    var intervalTime=30

    var intervalWeek=""

    var amStartHour=9

    var amStartMin=1

    var amEndHour=12

    var amEndMin=30

    var pmStartHour=14

    var pmStartMin=1

    var pmEndHour=18

    var pmEndMin=30
}
