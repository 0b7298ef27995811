package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * SOAP 1.1 client of the fund's web service. _initialize names the url, the method, the target module
 * and the event; _addfield adds one child of the method element; _sendrequest posts the envelope through
 * an HttpJob of its own and, when it is done, raises the event on the target with the text of the
 * reply's return element ("" when the request failed). Each request carries its own url, method and
 * fields, so the instance can be initialised again while earlier requests are still in flight.
 */
public class soap extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.soap");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4a.example.soap.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _murl = "";
public String _mmethod = "";
public Object _mtarget = null;
public String _meventname = "";
public String _mfields = "";
public String _type_string = "";
public String  _addfield(String _name,String _type,String _value) throws Exception{
_mfields = _mfields+"<"+_name+">"+_escape(_value)+"</"+_name+">";
return "";
}
public String  _class_globals() throws Exception{
_murl = "";
_mmethod = "";
_mtarget = new Object();
_meventname = "";
_mfields = "";
_type_string = "xsd:string";
return "";
}
public String  _escape(String _s) throws Exception{
return _s.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;");
}
/**
 * The text of the return element of a SOAP reply, unescaped; "" when there is none.
 */
public String  _getreturn(String _xml) throws Exception{
int _start = 0;
int _end = 0;
int _i = 0;
int _j = 0;
String _s = "";
String _code = "";
_start = _xml.indexOf("<return");
if (_start<0) { 
return "";
 };
_start = _xml.indexOf(">",_start);
// <return/> is an empty result
if (_start<0 || _xml.substring((int) (_start-1),_start).equals("/")) { 
return "";
 };
_end = _xml.indexOf("</return>",_start);
if (_end<0) { 
return "";
 };
_s = _xml.substring((int) (_start+1),_end);
// numeric character references, then the named ones (&amp; last)
_i = _s.indexOf("&#");
while (_i>=0) {
_j = _s.indexOf(";",_i);
if (_j<0) { 
if (true) break;
 };
_code = _s.substring((int) (_i+2),_j);
if (_code.startsWith("x") || _code.startsWith("X")) { 
_s = _s.substring((int) (0),_i)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(Integer.parseInt(_code.substring((int) (1)),(int) (16))))+_s.substring((int) (_j+1));
 }else {
_s = _s.substring((int) (0),_i)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (Double.parseDouble(_code))))+_s.substring((int) (_j+1));
 };
_i = _s.indexOf("&#",(int) (_i+1));
}
;
_s = _s.replace("&lt;","<").replace("&gt;",">").replace("&quot;","\"").replace("&apos;","'").replace("&amp;","&");
return _s;
}
public String  _initialize(BA _ba,String _url,String _method,Object _target,String _eventname) throws Exception{
innerInitialize(_ba);
_murl = _url;
_mmethod = _method;
_mtarget = _target;
_meventname = _eventname;
_mfields = "";
return "";
}
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
String _result = "";
_result = "";
if (_job._success) { 
_result = _getreturn(_job._getstring());
 };
// the job carries the event name of its own request; a target without that sub ignores it
__c.CallSubNew2(ba,_mtarget,_job._jobname,(Object)(_result));
return "";
}
public String  _sendrequest() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
String _envelope = "";
_envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"+"<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"+"<"+_mmethod+">"+_mfields+"</"+_mmethod+">"+"</soap:Body></soap:Envelope>";
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job._initialize(ba,_meventname,this);
_job._poststring(_murl,_envelope);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
