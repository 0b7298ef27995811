// Stand-in for the B4A runtime's B4AClass: the base of the generated class modules.
package anywheresoftware.b4a;

public interface B4AClass {
    /** Base of every class module: its BA is set by the module's innerInitialize. */
    class ImplB4AClass implements B4AClass {
        protected BA ba;

        /** The activity BA of the activity that created this instance. */
        public BA getActivityBA() {
            return ba == null ? null : ba.getActivityBA();
        }
    }
}
