/*
 * Draws up to three line traces (yellow, green and red) over a gray quarter grid inside a
 * destination panel. _initialize must run first: it resets the globals through innerInitialize,
 * stacks a grid panel and a plot panel at the same bounds, and draws the grid once. Each plotta
 * call scales its value against _mvalmax, advances its own x by _mrisoluzione and joins the
 * previous point to the new one on the shared plot canvas. Only _plotta checks the right edge.
 * When it wraps, it clears both canvases through _cleargrafico and sets every trace's x back to 0,
 * so the other traces restart in step with it.
 */
package it.dorrozo.asd;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class grafico extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflection table of subs, static so it is loaded once for the class and reused by later
     * instances.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates this instance's BA on the first call only, then runs _class_globals (by reflection
	 * in shell mode, otherwise as an event), which replaces every field with a fresh default.
	 * Callers must therefore set fields only after this returns.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "it.dorrozo.asd.grafico");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (ba.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", grafico.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mpgrafico = null;
public anywheresoftware.b4a.objects.PanelWrapper _mpgriglia = null;
public anywheresoftware.b4a.objects.PanelWrapper _mpannellodest = null;
/**
 * Rectangle from (0,0) to the plot panel's size. It serves as the bounds on both canvases, since
 * the two panels are given the same size.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _mgraficorect = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _mgrigliarect = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _mcanvasgrafico = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _mcanvasgriglia = null;
public int _mpgraficoh = 0;
public int _mpgraficow = 0;
/**
 * Horizontal pixels each trace advances per sample.
 */
public int _mrisoluzione = 0;
/**
 * Value that maps to the top edge; larger values land above the panel.
 */
public int _mvalmax = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _gpath = null;
/**
 * Current point of the first trace. The ...2 and ...3 fields hold the same for the second and
 * third traces, and the mlast fields hold the previous point that a segment starts from.
 */
public float _mstartx = 0f;
public float _mstarty = 0f;
public float _mstartx2 = 0f;
public float _mstartx3 = 0f;
public float _mstarty2 = 0f;
public float _mstarty3 = 0f;
public float _mlastx = 0f;
public float _mlasty = 0f;
public float _mlastx2 = 0f;
public float _mlastx3 = 0f;
public float _mlasty2 = 0f;
public float _mlasty3 = 0f;
public it.dorrozo.asd.main _main = null;
public String _class_globals() throws Exception{
_mpgrafico = new anywheresoftware.b4a.objects.PanelWrapper();
_mpgriglia = new anywheresoftware.b4a.objects.PanelWrapper();
_mpannellodest = new anywheresoftware.b4a.objects.PanelWrapper();
_mgraficorect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_mgrigliarect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_mcanvasgrafico = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mcanvasgriglia = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_mpgraficoh = 0;
_mpgraficow = 0;
_mrisoluzione = 0;
_mvalmax = 0;
_gpath = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_mstartx = 0f;
_mstarty = 0f;
_mstartx2 = 0f;
_mstartx3 = 0f;
_mstarty2 = 0f;
_mstarty3 = 0f;
_mlastx = 0f;
_mlasty = 0f;
_mlastx2 = 0f;
_mlastx3 = 0f;
_mlasty2 = 0f;
_mlasty3 = 0f;
return "";
}
/**
 * Fills the plot rect on both canvases with Transparent, then redraws the 1dip gray border and
 * quarter lines on the grid canvas only. Only the plot panel is invalidated.
 */
public String _cleargrafico() throws Exception{
_mcanvasgrafico.DrawRect((android.graphics.Rect)(_mgraficorect.getObject()),__c.Colors.Transparent,__c.True,(float)(0));
_mcanvasgriglia.DrawRect((android.graphics.Rect)(_mgraficorect.getObject()),__c.Colors.Transparent,__c.True,(float)(0));
_mcanvasgriglia.DrawRect((android.graphics.Rect)(_mgraficorect.getObject()),0xffcccccc,__c.False,(float)(__c.DipToCurrent((int)(1))));
 // redraw the grid: border plus lines at each quarter of width and height
_mcanvasgriglia.DrawLine((float)(_mpgrafico.getWidth()/(double)4),(float)(0),(float)(_mpgrafico.getWidth()/(double)4),(float)(_mpgrafico.getHeight()),0xffcccccc,__c.DipToCurrent((int)(1)));
_mcanvasgriglia.DrawLine((float)(_mpgrafico.getWidth()/(double)4*2),(float)(0),(float)(_mpgrafico.getWidth()/(double)4*2),(float)(_mpgrafico.getHeight()),0xffcccccc,__c.DipToCurrent((int)(1)));
_mcanvasgriglia.DrawLine((float)(_mpgrafico.getWidth()/(double)4*3),(float)(0),(float)(_mpgrafico.getWidth()/(double)4*3),(float)(_mpgrafico.getHeight()),0xffcccccc,__c.DipToCurrent((int)(1)));
_mcanvasgriglia.DrawLine((float)(0),(float)(_mpgrafico.getHeight()/(double)4),_mpgrafico.getWidth(),(float)(_mpgrafico.getHeight()/(double)4),0xffcccccc,__c.DipToCurrent((int)(1)));
_mcanvasgriglia.DrawLine((float)(0),(float)(_mpgrafico.getHeight()/(double)4*2),_mpgrafico.getWidth(),(float)(_mpgrafico.getHeight()/(double)4*2),0xffcccccc,__c.DipToCurrent((int)(1)));
_mcanvasgriglia.DrawLine((float)(0),(float)(_mpgrafico.getHeight()/(double)4*3),_mpgrafico.getWidth(),(float)(_mpgrafico.getHeight()/(double)4*3),0xffcccccc,__c.DipToCurrent((int)(1)));
_mpgrafico.Invalidate();
return "";
}
/**
 * The panels are placed at 5%x,3%y in the destination, sized 60%x wide by the destination height
 * less 3%y.
 */
public String _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pannellodest,int _l,int _t,int _w,int _h,int _valmax,int _risoluzione) throws Exception{
innerInitialize(_ba);
_mpannellodest = _pannellodest;
_mpgraficow = __c.PerXToCurrent((float)(60),ba);
_mvalmax = _valmax;
_mrisoluzione = _risoluzione;
_mpgriglia.Initialize(ba,"");
_mpgriglia.setColor(__c.Colors.Transparent);
_mpgrafico.Initialize(ba,"");
_mpgrafico.setColor(__c.Colors.Transparent);
 // the grid panel lies under the plot panel, both at the same position
_mpannellodest.AddView((android.view.View)(_mpgriglia.getObject()),__c.PerXToCurrent((float)(5),ba),__c.PerYToCurrent((float)(3),ba),_mpgraficow,(int)(_mpannellodest.getHeight()-__c.PerYToCurrent((float)(3),ba)));
_mpannellodest.AddView((android.view.View)(_mpgrafico.getObject()),__c.PerXToCurrent((float)(5),ba),__c.PerYToCurrent((float)(3),ba),_mpgraficow,(int)(_mpannellodest.getHeight()-__c.PerYToCurrent((float)(3),ba)));
// Each trace begins at x 0 on the bottom edge, so its first segment rises from the bottom-left
// corner.
_mlastx = (float)(0);
_mstarty = (float)(_mpgrafico.getHeight());
_mlastx2 = (float)(0);
_mstarty2 = (float)(_mpgrafico.getHeight());
_mlastx3 = (float)(0);
_mstarty3 = (float)(_mpgrafico.getHeight());
_mgraficorect.Initialize((int)(0),(int)(0),_mpgrafico.getWidth(),_mpgrafico.getHeight());
_mcanvasgriglia.Initialize((android.view.View)(_mpgriglia.getObject()));
_mcanvasgrafico.Initialize((android.view.View)(_mpgrafico.getObject()));
// Initial grid, the same one _cleargrafico redraws after a clear.
_mcanvasgriglia.DrawRect((android.graphics.Rect)(_mgraficorect.getObject()),0xffcccccc,__c.False,(float)(__c.DipToCurrent((int)(1))));
_mcanvasgriglia.DrawLine((float)(_mpgrafico.getWidth()/(double)4),(float)(0),(float)(_mpgrafico.getWidth()/(double)4),(float)(_mpgrafico.getHeight()),0xffcccccc,__c.DipToCurrent((int)(1)));
_mcanvasgriglia.DrawLine((float)(_mpgrafico.getWidth()/(double)4*2),(float)(0),(float)(_mpgrafico.getWidth()/(double)4*2),(float)(_mpgrafico.getHeight()),0xffcccccc,__c.DipToCurrent((int)(1)));
_mcanvasgriglia.DrawLine((float)(_mpgrafico.getWidth()/(double)4*3),(float)(0),(float)(_mpgrafico.getWidth()/(double)4*3),(float)(_mpgrafico.getHeight()),0xffcccccc,__c.DipToCurrent((int)(1)));
_mcanvasgriglia.DrawLine((float)(0),(float)(_mpgrafico.getHeight()/(double)4),_mpgrafico.getWidth(),(float)(_mpgrafico.getHeight()/(double)4),0xffcccccc,__c.DipToCurrent((int)(1)));
_mcanvasgriglia.DrawLine((float)(0),(float)(_mpgrafico.getHeight()/(double)4*2),_mpgrafico.getWidth(),(float)(_mpgrafico.getHeight()/(double)4*2),0xffcccccc,__c.DipToCurrent((int)(1)));
_mcanvasgriglia.DrawLine((float)(0),(float)(_mpgrafico.getHeight()/(double)4*3),_mpgrafico.getWidth(),(float)(_mpgrafico.getHeight()/(double)4*3),0xffcccccc,__c.DipToCurrent((int)(1)));
return "";
}
/**
 * Moves the current point into last, computes the new point and draws one 1dip yellow segment
 * between them.
 */
public String _plotta(float _valore) throws Exception{
_mlastx = _mstartx;
_mlasty = _mstarty;
 // 0 maps to the bottom edge, mvalmax to the top edge
_mstarty = (float)(_mpgrafico.getHeight()-(_mpgrafico.getHeight()*_valore)/(double)_mvalmax);
// With height 200, mvalmax 100 and valore 25, y = 200 - 200*25/100 = 150; with a resolution of 5
// the point moves 5 px right.
_mstartx = (float)(_mstartx+_mrisoluzione);
 // past the right edge: clear and restart all three traces from the left
if (_mstartx>_mpgrafico.getWidth()) { 
_cleargrafico();
_mlastx = (float)(0);
_mstartx = (float)(0);
_mlastx2 = (float)(0);
_mstartx2 = (float)(0);
_mlastx3 = (float)(0);
_mstartx3 = (float)(0);
 };
// After a wrap, mlastx is 0 but mlasty keeps the old y, so the first segment is vertical at the
// left edge, from the old y to the new one.
_mcanvasgrafico.DrawLine(_mlastx,_mlasty,_mstartx,_mstarty,__c.Colors.Yellow,__c.DipToCurrent((int)(1)));
_mpgrafico.Invalidate();
return "";
}
/**
 * Same steps as _plotta for the green trace, without the edge check; its x goes back to 0 only
 * when _plotta wraps.
 */
public String _plotta2(float _valore) throws Exception{
_mlastx2 = _mstartx2;
_mlasty2 = _mstarty2;
_mstarty2 = (float)(_mpgrafico.getHeight()-(_mpgrafico.getHeight()*_valore)/(double)_mvalmax);
_mstartx2 = (float)(_mstartx2+_mrisoluzione);
_mcanvasgrafico.DrawLine(_mlastx2,_mlasty2,_mstartx2,_mstarty2,__c.Colors.Green,__c.DipToCurrent((int)(1)));
_mpgrafico.Invalidate();
return "";
}
/**
 * Same steps for the red trace, also reset only by the wrap in _plotta.
 */
public String _plotta3(float _valore) throws Exception{
_mlastx3 = _mstartx3;
_mlasty3 = _mstarty3;
_mstarty3 = (float)(_mpgrafico.getHeight()-(_mpgrafico.getHeight()*_valore)/(double)_mvalmax);
_mstartx3 = (float)(_mstartx3+_mrisoluzione);
_mcanvasgrafico.DrawLine(_mlastx3,_mlasty3,_mstartx3,_mstarty3,__c.Colors.Red,__c.DipToCurrent((int)(1)));
_mpgrafico.Invalidate();
return "";
}
/**
 * Affects later samples only; points already drawn keep their old scale.
 */
public String _setampiezzamax(int _ampiezza) throws Exception{
_mvalmax = _ampiezza;
return "";
}
/**
 * Clamped to 1dip: on a screen where DipToCurrent(1) is 2, a request of 1 becomes 2. _initialize
 * stores its resolution without this check.
 */
public String _setrisoluzione(int _risoluzione) throws Exception{
_mrisoluzione = _risoluzione;
 // the step is at least 1dip
if (_mrisoluzione<__c.DipToCurrent((int)(1))) { 
_mrisoluzione = __c.DipToCurrent((int)(1));
 };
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
