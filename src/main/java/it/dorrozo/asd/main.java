/*
 * Builds the app's one screen. onCreate makes the BA for this activity and fills the window with
 * one panel, then _activity_create puts the chart and the two gauges on that panel. Every size is
 * a share of the screen or a dip value, so the BA must exist before any PerXToCurrent,
 * PerYToCurrent or DipToCurrent call reads the display metrics.
 */
package it.dorrozo.asd;

import anywheresoftware.b4a.BA;

/**
 * The app's activity. It fills the screen with one panel and puts the strip chart on the left and
 * the two gauges, one above the other, on the right.
 */
public class main extends android.app.Activity{
public BA activityBA = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _activity = null;
public it.dorrozo.asd.grafico _grafico = null;
public it.dorrozo.asd.indicatorebarra _indicatorebarra = null;
public it.dorrozo.asd.indicatoredapannello _indicatoredapannello = null;
@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// A null parent makes the activity itself the context, and the constructor records the application
// context that the percent and dip conversions read.
activityBA = new BA(null, this, null, "it.dorrozo.asd.main");
_activity = new anywheresoftware.b4a.objects.PanelWrapper();
_activity.Initialize(activityBA,"");
// The panel's getWidth and getHeight read these layout params, so the panel's size is known from
// here on.
setContentView(_activity.getObject(),new android.view.ViewGroup.LayoutParams(__c.PerXToCurrent((float)(100),activityBA),__c.PerYToCurrent((float)(100),activityBA)));
try {
_activity_create(true);
} catch (Exception e) {
// _activity_create declares checked exceptions, so they are rethrown unchecked and stop onCreate.
throw new RuntimeException(e);
}
}
public String _activity_create(boolean _firsttime) throws Exception{
_grafico = new it.dorrozo.asd.grafico();
// The 100 and the 2 dip are the full scale and the step that graficoTest checks.
_grafico._initialize(activityBA,_activity,(int)(0),(int)(0),(int)(0),(int)(0),(int)(100),__c.DipToCurrent((int)(2)));
_indicatorebarra = new it.dorrozo.asd.indicatorebarra();
// On a 320 x 470 window, 68%x is 217 and 45%y is 211, the base size and place that indicatoriTest
// checks. The second gauge starts at 52%y, which is 244, leaving 4%y below this one.
_indicatorebarra._initialize(activityBA,_activity,__c.PerXToCurrent((float)(68),activityBA),__c.PerYToCurrent((float)(3),activityBA),"barra.png",__c.PerXToCurrent((float)(28),activityBA),__c.PerYToCurrent((float)(45),activityBA),"Velocita","km/h",(int)(100),__c.True);
_indicatoredapannello = new it.dorrozo.asd.indicatoredapannello();
_indicatoredapannello._initialize(activityBA,_activity,__c.PerXToCurrent((float)(68),activityBA),__c.PerYToCurrent((float)(52),activityBA),"pannello.png",__c.PerXToCurrent((float)(28),activityBA),__c.PerYToCurrent((float)(45),activityBA),(int)(100));
return "";
}
}
