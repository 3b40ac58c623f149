package app.auth.messages;

public class AuthPresenterFactory extends f.d.a.j_2 {

   /**
    * Each call builds a new AuthViewDispatcher; no instance is cached or shared.
    */
   @Override
   public f.d.a.l.a<? extends f.d.a.f_2> a() {
      return new AuthViewDispatcher();
   }
}
