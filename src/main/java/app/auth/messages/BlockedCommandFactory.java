package app.auth.messages;

public class BlockedCommandFactory extends f.d.a.j_2 {

   /**
    * Each call builds a new RegistrationViewDispatcher; no instance is cached or shared.
    */
   @Override
   public f.d.a.l.a<? extends f.d.a.f_2> a() {
      return new RegistrationViewDispatcher();
   }
}
