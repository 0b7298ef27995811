-- bank.db: the remembered user (type_login '2' = remember u).
CREATE TABLE tbl_log (type_login TEXT NOT NULL, u TEXT NOT NULL);
INSERT INTO tbl_log VALUES ('0', '');
