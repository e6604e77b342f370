/*
 * Shows a value as a vertical bar cut from a bitmap asset, with optional text labels. _initialize
 * adds a base panel to the destination and an inner indicator panel to the base, loads the bitmap
 * and draws it whole, so the bar starts full. Each _refresh clears both canvases, then copies the
 * bottom share of the bitmap (val over _mfondoscala) into the bottom of the indicator panel. When
 * _mlabels is true, it also writes the floored value with its unit, and the description, on the
 * base canvas. _setfondoscala changes the scale used by the next refresh.
 */
package it.dorrozo.asd;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class indicatorebarra extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA once per instance and loads the static sub table once per class, then resets
	 * every field through _class_globals; fields must be set only after this runs.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "it.dorrozo.asd.indicatorebarra");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (ba.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", indicatorebarra.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbmp = null;
public anywheresoftware.b4a.objects.PanelWrapper _mpbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _mpindicatore = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _mcvbase = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _mcvindicatore = null;
/**
 * Bounds of the base panel, used to clear the label canvas.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _pbrect = null;
/**
 * Source slice of the bitmap, rebuilt on every refresh.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _pisrcrect = null;
/**
 * Target area in the indicator panel. Only its top is moved by _refresh; its bottom stays at the
 * panel height.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _pirect = null;
public String _mdesc = "";
public String _mumisura = "";
public int _mfondoscala = 0;
public boolean _mlabels = false;
public it.dorrozo.asd.main _main = null;
public String  _class_globals() throws Exception{
_mbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mpbase = new anywheresoftware.b4a.objects.PanelWrapper();
_mpindicatore = new anywheresoftware.b4a.objects.PanelWrapper();
_mcvbase = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mcvindicatore = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pbrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_pisrcrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_pirect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_mdesc = "";
_mumisura = "";
_mfondoscala = 0;
_mlabels = false;
return "";
}
/**
 * The indicator panel sits at 1%x,5%y inside the base, at half the base width and three quarters
 * of its height: for w 200 and h 400 that is 100 by 300.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pannellodest,int _l,int _t,String _bmpfile,int _w,int _h,String _desc,String _misura,int _fondoscala,boolean _labels) throws Exception{
innerInitialize(_ba);
_mdesc = _desc;
_mumisura = _misura;
_mfondoscala = _fondoscala;
_mlabels = _labels;
_mpbase.Initialize(ba,"");
_mpindicatore.Initialize(ba,"");
_pannellodest.AddView((android.view.View)(_mpbase.getObject()),_l,_t,_w,_h);
_mbmp.Initialize(__c.File.getDirAssets(),_bmpfile);
_mpbase.AddView((android.view.View)(_mpindicatore.getObject()),__c.PerXToCurrent((float)(1),ba),__c.PerYToCurrent((float)(5),ba),(int)(_w/(double)2),(int)(_h-_h/(double)4));
_pbrect.Initialize((int)(0),(int)(0),_mpbase.getWidth(),_mpbase.getHeight());
_pisrcrect.Initialize((int)(0),(int)(0),_mpindicatore.getWidth(),_mpindicatore.getHeight());
_pirect.Initialize((int)(0),(int)(0),_mpindicatore.getWidth(),_mpindicatore.getHeight());
_mcvbase.Initialize((android.view.View)(_mpbase.getObject()));
_mcvbase.DrawRect((android.graphics.Rect)(_pbrect.getObject()),__c.Colors.Transparent,__c.True,(float)(0));
_mcvindicatore.Initialize((android.view.View)(_mpindicatore.getObject()));
// A Null source rect draws the whole bitmap scaled into _pirect.
_mcvindicatore.DrawBitmap((android.graphics.Bitmap)(_mbmp.getObject()),(android.graphics.Rect)(__c.Null),_pirect.getObject());
return "";
}
public String  _refresh(double _val) throws Exception{
_mcvbase.DrawRect((android.graphics.Rect)(_pbrect.getObject()),__c.Colors.Transparent,__c.True,(float)(0));
_mcvindicatore.DrawRect((android.graphics.Rect)(_pirect.getObject()),__c.Colors.Transparent,__c.True,(float)(0));
 // filled height proportional to val/mfondoscala, in bitmap and in panel units
float _vbmp = (float)(_mbmp.getHeight()*_val/(double)_mfondoscala);
float _vindicatore = (float)(_mpindicatore.getHeight()*_val/(double)_mfondoscala);
// For a bitmap 300 high, a panel 150 high, full scale 100 and val 40: vbmp is 120 and vindicatore
// is 60. Source rows 180–300 are drawn into panel rows 90–150. A value above full scale gives a
// negative top. A full scale of 0 gives an infinite or NaN height instead of an exception.
_pisrcrect.Initialize((int)(0),(int)(_mbmp.getHeight()-_vbmp),_mbmp.getWidth(),_mbmp.getHeight());
// The value label is drawn 4%y below this top, so it follows the end of the bar.
_pirect.setTop((int)(_mpindicatore.getHeight()-_vindicatore));
_mcvindicatore.DrawBitmap((android.graphics.Bitmap)(_mbmp.getObject()),_pisrcrect.getObject(),_pirect.getObject());
if (_mlabels==__c.True) { 
_mcvbase.DrawText(ba,BA.NumberToString(__c.Floor(_val))+_mumisura,__c.PerXToCurrent((float)(1),ba),(float)(_pirect.getTop()+__c.PerYToCurrent((float)(4),ba)),__c.Typeface.DEFAULT_BOLD,(float)(12),__c.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// The description sits 2%y above the bottom of the base.
_mcvbase.DrawText(ba,_mdesc,__c.PerXToCurrent((float)(1),ba),(float)(_mpbase.getHeight()-__c.PerYToCurrent((float)(2),ba)),__c.Typeface.DEFAULT_BOLD,(float)(12),__c.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
_mpbase.Invalidate();
_mpindicatore.Invalidate();
return "";
}
/**
 * Truncated to int, so 99.9 becomes 99.
 */
public String  _setfondoscala(float _newfondo) throws Exception{
_mfondoscala = (int)(_newfondo);
return "";
}
/**
 * Stores the sender and always returns SubNotFound, so no sub here is reached by name through this
 * delegate.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
