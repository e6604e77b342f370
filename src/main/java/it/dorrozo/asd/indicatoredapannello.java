/*
 * Draws a vertical bar gauge inside a parent panel: a base panel filled with dark grey holds an
 * indicator panel of the same size, and a bitmap from the assets folder is drawn on the indicator.
 * _initialize must run first, because it builds the panels, canvases and rectangles that _refresh
 * reuses. Each _refresh repaints the base and copies the bottom slice of the bitmap, sized in
 * proportion to the value over the full scale, then invalidates both panels. _setfondoscala
 * changes the full scale used by later refreshes.
 */
package it.dorrozo.asd;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class indicatoredapannello extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbmp = null;
public anywheresoftware.b4a.objects.PanelWrapper _mpbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _mpindicatore = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _mcvbase = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _mcvindicatore = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _pbrect = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _pisrcrect = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _pirect = null;
public String _mdesc = "";
public String _mumisura = "";
public int _mfondoscala = 0;
public it.dorrozo.asd.main _main = null;
  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// The sender is recorded, but no sub name is handled here, so every call reports SubNotFound.
return BA.SubDelegator.SubNotFound;
}
/**
 * Gives every field a fresh wrapper or empty value; innerInitialize runs it at the start of
 * _initialize, before any field is used.
 */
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
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,int _lft,int _tp,String _fname,int _w,int _h,int _fondoscala) throws Exception{
// Must come first: it creates ba, which the panel initializers below need, and resets the fields
// through _class_globals.
innerInitialize(_ba);
_mfondoscala = _fondoscala;
_mpbase.Initialize(ba,"");
_mpindicatore.Initialize(ba,"");
_parent.AddView((android.view.View)(_mpbase.getObject()),_lft,_tp,_w,_h);
_mbmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fname);
_mpbase.AddView((android.view.View)(_mpindicatore.getObject()),(int) (0),(int) (0),_w,_h);
// The three rectangles take their sizes from the panels after they have been added with width w
// and height h.
_pbrect.Initialize((int) (0),(int) (0),_mpbase.getWidth(),_mpbase.getHeight());
_pisrcrect.Initialize((int) (0),(int) (0),_mpindicatore.getWidth(),_mpindicatore.getHeight());
_pirect.Initialize((int) (0),(int) (0),_mpindicatore.getWidth(),_mpindicatore.getHeight());
_mcvbase.Initialize((android.view.View)(_mpbase.getObject()));
_mcvbase.DrawRect((android.graphics.Rect)(_pbrect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (68),(int) (68),(int) (68)),anywheresoftware.b4a.keywords.Common.True,(float) (0));
_mcvindicatore.Initialize((android.view.View)(_mpindicatore.getObject()));
// A Null source rectangle draws the whole bitmap into the full indicator area, so the gauge shows
// full until the first refresh.
_mcvindicatore.DrawBitmap((android.graphics.Bitmap)(_mbmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_pirect.getObject()));
return "";
}
public String  _refresh(double _valore) throws Exception{
_mcvbase.DrawRect((android.graphics.Rect)(_pbrect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (68),(int) (68),(int) (68)),anywheresoftware.b4a.keywords.Common.True,(float) (0));
_mcvindicatore.DrawRect((android.graphics.Rect)(_pirect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (0));
// visible heights of bitmap and indicator, proportional to valore over the full scale
float _hbmp = (float) (_mbmp.getHeight()*_valore/(double)_mfondoscala);
// For example, an indicator 300 pixels high with valore 50 and full scale 100 gives hi = 150.
float _hi = (float) (_mpindicatore.getHeight()*_valore/(double)_mfondoscala);
// Only the bottom hbmp rows of the bitmap are copied. For example, a 200-pixel bitmap with valore
// 50 and full scale 100 gives hbmp = 100, so the source starts at row 100.
_pisrcrect.Initialize((int) (0),(int) (_mbmp.getHeight()-_hbmp),_mbmp.getWidth(),_mbmp.getHeight());
// Only the top edge moves and the bottom stays at the indicator height, so the slice is anchored
// to the bottom; with hi = 150 the top becomes 150.
_pirect.setTop((int) (_mpindicatore.getHeight()-_hi));
_mcvindicatore.DrawBitmap((android.graphics.Bitmap)(_mbmp.getObject()),(android.graphics.Rect)(_pisrcrect.getObject()),(android.graphics.Rect)(_pirect.getObject()));
// Both panels are invalidated so the new canvas contents are redrawn.
_mpbase.Invalidate();
_mpindicatore.Invalidate();
return "";
}
public String  _setfondoscala(float _fondoscala) throws Exception{
// The fraction is truncated, so 99.9 becomes a full scale of 99.
_mfondoscala = (int) (_fondoscala);
return "";
}
  /**
   * Static, so it is shared by all instances and loaded only by the first instance that finds it
   * null.
   */
  private static HashMap<String, java.lang.reflect.Method> htSubs;
  private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
      // ba is created once per instance, so calling _initialize again reuses the existing one.
      ba = new BA(_ba, this, htSubs, "it.dorrozo.asd.indicatoredapannello");
      if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
      }  
      
    }
    // In shell mode _class_globals is invoked by reflection; otherwise it runs through the
    // class_globals event.
    if (BA.isShellModeRuntimeCheck(ba)) 
      this.getClass().getMethod("_class_globals", indicatoredapannello.class).invoke(this, new Object[] {null});
    else
      ba.raiseEvent2(null, true, "class_globals", false);
  }
}
